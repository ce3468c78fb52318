/*
 * Hosts the app's main screen: a toolbar with an options menu and a two-tab layout that swaps
 * fragments into one container. onCreate shows Basic_Fragment first, then looks up the views and
 * wires the tab listener. The listener maps each tab position to one of two fragment instances,
 * created once with the activity and reused on every switch. The menu opens the store listing, the
 * privacy policy page, a prefilled help email, or a share sheet with the store link.
 */
package com.callalio.learnfirebase.UI

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.callalio.learnfirebase.R

class Home_Screen : AppCompatActivity() {
    var toolbar: Toolbar? = null
    var tabLayout: TabLayout? = null
    var basic_tab: TabItem? = null
    var Advance_tab: TabItem? = null
    /**
     * Both fragments are held as fields, so returning to a tab reattaches the same instance rather
     * than building a new one.
     */
    var basic_fragment = Basic_Fragment()
    var advance_fragment = Advance_Fragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home__screen)
        changeFragment(basic_fragment)
        findViews()
        initview()
    }

    private fun findViews() {
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.tablayout)
        basic_tab = findViewById(R.id.basic_tab)
        Advance_tab = findViewById(R.id.advance_tab)
    }

    private fun initview() {

        setSupportActionBar(toolbar)
        // Clearing the translucent flag and enabling system bar backgrounds is what lets the
        // statusBarColor assignment take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimaryDark);
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the basic fragment and 1 the advanced one; any other position
                // leaves the current fragment in place.
                when(tabLayout!!.selectedTabPosition){
                    0->changeFragment(basic_fragment)
                    1->changeFragment(advance_fragment)
                }
            }
        })
    }
    /**
     * Replace removes whatever fragment is in the container before adding the new one, and commit
     * schedules the transaction rather than running it at once; a null argument throws at the
     * force-unwrap.
     */
    fun changeFragment(fragment:Fragment?){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tab_layout, fragment!!).commit()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
           R.id.rate->{
               // The market scheme is opened by an installed store app; if no activity handles it,
               // the catch falls back to the web listing for the same package.
               val uri: Uri = Uri.parse("market://details?id=" + packageName)
               val goToMarket = Intent(Intent.ACTION_VIEW, uri)
               // To count with Play market backstack, After pressing back button,
               // to taken back to our application, we need to add following flags to intent.
               goToMarket.addFlags(
                   Intent.FLAG_ACTIVITY_NO_HISTORY or
                           Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                           Intent.FLAG_ACTIVITY_MULTIPLE_TASK
               )
               try {
                   startActivity(goToMarket)
               } catch (e: ActivityNotFoundException) {
                   startActivity(
                       Intent(
                           Intent.ACTION_VIEW,
                           Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                       )
                   )
               }
           }
            R.id.privacy->{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy))))
            }
            R.id.help->{
                val intent =  Intent(Intent.ACTION_VIEW)
                // The mailto URI carries a fixed subject and an empty body; without a mail app,
                // the catch shows a toast instead of letting the exception escape.
                intent.data = Uri.parse("mailto:support@app.example?subject=Help and Feedback&body=")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No mail app found", Toast.LENGTH_SHORT).show()
                }

            }
            R.id.share->{
                val strAppLink = "https://play.google.com/store/apps/details?id=$packageName"
                val subject = "Learn Firebase Tutorial App"
                val sharingIntent =
                    Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // The shared text is the subject line, a newline, then the store link, e.g. "Learn
                // Firebase Tutorial App" followed by the link on its own line.
                val shareBody = "$subject\n$strAppLink"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Text")
                startActivity(sharingIntent)


            }
        }
        // Every item, handled above or not, returns the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
