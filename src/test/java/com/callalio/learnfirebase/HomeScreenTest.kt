package com.callalio.learnfirebase

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.callalio.learnfirebase.UI.Content_Activity
import com.callalio.learnfirebase.UI.Home_Screen

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy

import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val basic = arrayOf("B1", "B2", "B3", "B4", "B5", "B6", "B7", "B8", "B9")
    private val asked = ArrayList<String?>()

    private fun launch(answer: (String?) -> MockResponse = {
        json(if (it == "Basic") categories("Basic", *basic) else categories("Advance", "A1", "A2"))
    }): Home_Screen {
        TestServer.serve { request ->
            request.requestUrl!!.queryParameter("type").let { synchronized(asked) { asked.add(it) }; answer(it) }
        }
        return Robolectric.buildActivity(Home_Screen::class.java).setup().get()
    }

    private fun list(activity: Home_Screen, id: Int): List<String> {
        waitFor { activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0 > 0 }
        return rows(activity.findViewById(id)).map(::title)
    }

    @Test
    fun basicTabListsTheCategoriesWithAdRows() {
        val activity = launch()
        assertEquals(listOf("B1", "B2", "B3", "ad", "B4", "B5", "B6", "B7", "B8", "ad", "B9"), list(activity, R.id.recycler_basic))
        assertEquals("B1 text", rows(activity.findViewById(R.id.recycler_basic))[0].itemView.findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun advanceTabAsksForItsTypeAndBasicComesBack() {
        val activity = launch()
        list(activity, R.id.recycler_basic)
        activity.tabLayout!!.getTabAt(1)!!.select()
        assertEquals(listOf("A1", "A2"), list(activity, R.id.recycler_advance))
        assertEquals("Advance", asked.last())
        activity.tabLayout!!.getTabAt(0)!!.select()
        assertEquals("B1", list(activity, R.id.recycler_basic)[0])
    }

    @Test
    fun keepReadingAfterAnAdRowOpensThatCategory() {
        val activity = launch()
        list(activity, R.id.recycler_basic)
        rows(activity.findViewById(R.id.recycler_basic))[4].itemView.findViewById<View>(R.id.tv_keep_reading).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Content_Activity::class.java.name, intent.component!!.className)
        assertEquals("4", intent.getStringExtra("catid"))
        assertEquals("B4", intent.getStringExtra("title"))
        assertEquals("Basic", intent.getStringExtra("type"))
    }

    @Test
    fun basicTabReportsEmptyFailedAndUnreachableAnswers() {
        for ((answer, toast) in listOf(
            json(categories("Basic")) to "mt",
            MockResponse().setResponseCode(500) to "something went wrong",
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) to "Please check internet connection"
        )) {
            ShadowToast.reset()
            launch { answer }
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun basicAnswerAfterLeavingItsTabIsDropped() {
        for (answer in listOf(json(categories("Basic")), MockResponse().setResponseCode(500))) {
            ShadowToast.reset()
            val activity = launch { if (it == "Basic") answer.setHeadersDelay(200, TimeUnit.MILLISECONDS) else json(categories("Advance", "A1")) }
            activity.tabLayout!!.getTabAt(1)!!.select()
            list(activity, R.id.recycler_advance)
            val end = System.currentTimeMillis() + 600
            waitFor { System.currentTimeMillis() > end }
            assertNull(ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun advanceTabOutlivesUnauthorizedAndEmptyAnswers() {
        for (code in listOf(401, 204)) {
            val activity = launch { if (it == "Basic") json(categories("Basic", "B1")) else MockResponse().setResponseCode(code) }
            list(activity, R.id.recycler_basic)
            activity.tabLayout!!.getTabAt(1)!!.select()
            waitFor { asked.last() == "Advance" }
            val end = System.currentTimeMillis() + 300
            waitFor { System.currentTimeMillis() > end }
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_advance).adapter!!.itemCount)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun menuItemsStartTheirIntents() {
        val activity = launch()
        list(activity, R.id.recycler_basic)
        val shadow = shadowOf(activity)
        fun click(id: Int): Intent = shadow.clickMenuItem(id).let { shadow.nextStartedActivity }

        assertEquals(Uri.parse("market://details?id=com.callalio.learnfirebase"), click(R.id.rate).data)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), click(R.id.privacy).data)
        assertEquals("mailto", click(R.id.help).data!!.scheme)
        val share = click(R.id.share)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Learn Firebase Tutorial App\nhttps://play.google.com/"))

        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.callalio.learnfirebase"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo())
        assertEquals(web.data, click(R.id.rate).data)
        shadow.clickMenuItem(R.id.help)
        assertEquals("No mail app found", ShadowToast.getTextOfLatestToast())
    }
}
