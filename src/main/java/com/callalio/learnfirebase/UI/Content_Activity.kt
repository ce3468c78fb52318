/*
 * Shows the content entries of one category, fetched from the remote API, and ties sharing and
 * leaving the screen to Mobile Ads placements. onCreate hands off to initview. initview reads the
 * "catid", "title" and "type" extras, binds the views and initializes Mobile Ads. It then starts
 * loading a rewarded video and an interstitial, and finally issues the API request. The share
 * button plays the rewarded video when one is loaded and otherwise shares the app's store link;
 * the back arrow and the system back key both show the interstitial when it is loaded and finish
 * the activity once it closes.
 */
package com.callalio.learnfirebase.UI

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.callalio.learnfirebase.Adapter.ContentAdapter
import com.callalio.learnfirebase.ApiManager.RemoteCallback
import com.callalio.learnfirebase.ApiManager.WebApiManager
import com.callalio.learnfirebase.Model.content
import com.callalio.learnfirebase.Model.content_model
import com.callalio.learnfirebase.R
import com.callalio.learnfirebase.hideProgressDialog
import com.callalio.learnfirebase.showProgressDialog

/**
 * Implements RewardedVideoAdListener so the activity itself receives rewarded video events; only
 * the close event is acted on.
 */
class Content_Activity : AppCompatActivity(),RewardedVideoAdListener {
    var catid:String?=null
    var title:String?=null
    var type:String?=null
    var rec_basic_content:RecyclerView?=null
    var tv_title:AppCompatTextView?=null
    var img_share:ImageView?=null
    var back_img:ImageView?=null
    /**
     * Backing list handed to ContentAdapter; it is refilled in place on each successful response.
     */
    var contentList:ArrayList<content> = ArrayList()
    var contentAdapter: ContentAdapter?=null
    var mRewardedVideoAd:RewardedVideoAd?=null
    var interstitialAd: InterstitialAd?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_)
        initview()
    }

    private fun initview() {
        catid=intent.getStringExtra("catid")
        title=intent.getStringExtra("title")
        type=intent.getStringExtra("type")

        rec_basic_content=findViewById(R.id.rec_basic_content)
        img_share=findViewById(R.id.img_share)
        back_img=findViewById(R.id.back_img)
        tv_title=findViewById(R.id.tv_title)

        // The SDK is initialized before the rewarded video instance is requested, and the listener
        // is attached before loadRewardedVideoAd so no load event is missed.
        MobileAds.initialize(this,getString(R.string.app_id_real));
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
            mRewardedVideoAd!!.setRewardedVideoAdListener(this)
            loadRewardedVideoAd()
            interstitialad()
            apicall()
        tv_title!!.text=title
        img_share!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // With no loaded video, tapping share falls through to a plain-text share of the
                // app's store page, built from the current package name.
                if(mRewardedVideoAd!!.isLoaded){
                    mRewardedVideoAd!!.show()
                }else{
                    val appPackageName:String = getApplicationContext().getPackageName()
                    val strAppLink = "https://play.google.com/store/apps/details?id=$appPackageName"
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, strAppLink)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Text")
                    startActivity(shareIntent)
                }

            }
        })
        back_img!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
// When the interstitial is ready, the activity finishes from onAdClosed rather than immediately;
// otherwise it falls back to onBackPressed, which repeats the same check.
if(interstitialAd!!.isLoaded){
    interstitialAd!!.show()
    interstitialAd!!.adListener=object:AdListener(){
        override fun onAdClosed() {
            super.onAdClosed()
            finish()
        }
        override fun onAdFailedToLoad(p0: LoadAdError?) {
            super.onAdFailedToLoad(p0)
            onBackPressed()
        }

        override fun onAdImpression() {
            Toast.makeText(this@Content_Activity,"Impression",Toast.LENGTH_SHORT).show()
            super.onAdImpression()
        }
    }
}else{
    onBackPressed()
}
            }
        })
    }
    /**
     * Requests a rewarded video for the ad unit held in the VideoAd string resource; it is called
     * at start-up and again after every close.
     */
    private fun loadRewardedVideoAd() {
    mRewardedVideoAd!!.loadAd(getString(R.string.VideoAd),
        AdRequest.Builder().build())
    }
    private fun apicall() {
        showProgressDialog(this@Content_Activity)
        // Both extras are force-unwrapped and "catid" is converted with toInt, so a missing extra
        // or a non-numeric id throws here before the request is queued.
        WebApiManager.getInstance().sub_category(type!!,catid!!.toInt())
            .enqueue(object : RemoteCallback<content_model>() {
                override fun onSuccess(response: content_model?) {
                    // Every callback branch hides the progress dialog shown above, so the dialog
                    // does not outlive the request; only failure and lost connectivity also show a
                    // toast.
                    hideProgressDialog(this@Content_Activity)

                    // Clearing before addAll keeps the list from accumulating duplicates if the
                    // request is ever repeated.
                    contentList.clear()
                    contentList.addAll(response!!.category)
                    // A new layout manager and adapter are attached on each success rather than
                    // notifying an existing adapter.
                    rec_basic_content!!.layoutManager=LinearLayoutManager(application)
                    contentAdapter=ContentAdapter(contentList,baseContext)
                    rec_basic_content!!.adapter=contentAdapter

                }

                override fun onEmptyResponse(message: String) {
                    hideProgressDialog(this@Content_Activity)
                }

                override fun onFailed(throwable: Throwable) {
                    hideProgressDialog(this@Content_Activity)
                    Toast.makeText(this@Content_Activity,"something went wrong",Toast.LENGTH_LONG).show()
                }

                override fun onInternetFailed() {
                    hideProgressDialog(this@Content_Activity)
                    Toast.makeText(this@Content_Activity,"Please check internet connection",Toast.LENGTH_LONG).show()
                }

                override fun onUnauthorized(throwable: Throwable) {
                    hideProgressDialog(this@Content_Activity)
                }
            })
    }

    /**
     * Also gates the system back key behind the interstitial: if it is loaded, it is shown and the
     * activity finishes when it is dismissed; otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        if(interstitialAd!!.isLoaded){
            interstitialAd!!.show()
            interstitialAd!!.adListener=object: AdListener(){
                override fun onAdClosed() {
                    super.onAdClosed()
                    finish()
                }

            }
        }else{
            super.onBackPressed()
        }
    }
    override fun onDestroy() {
        // The rewarded video instance keeps this activity as its listener until it is destroyed.
        mRewardedVideoAd!!.destroy(this)
        super.onDestroy()
    }
    /**
     * The ad unit id is set before loadAd, and a single interstitial is created per activity
     * instance.
     */
    private fun interstitialad() {
        interstitialAd = InterstitialAd(this)
        interstitialAd!!.adUnitId = getString(R.string.interstitial_full_screen)
        val adRequest = AdRequest.Builder().build()
        interstitialAd!!.loadAd(adRequest)
    }
    //ads interface methods

    override fun onRewardedVideoAdLoaded() {

    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoStarted() {

    }

    /**
     * Loading a fresh video after each close means the next share tap can find isLoaded true again
     * and show another ad.
     */
    override fun onRewardedVideoAdClosed() {
        loadRewardedVideoAd()
    }

    override fun onRewarded(p0: RewardItem?) {

    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {

    }

    override fun onRewardedVideoCompleted() {

    }
}
