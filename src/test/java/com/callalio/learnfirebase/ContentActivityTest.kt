package com.callalio.learnfirebase

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.callalio.learnfirebase.UI.Content_Activity

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {
    private var query: String? = null

    private fun launch(): Content_Activity {
        TestServer.serve { request ->
            query = "${request.requestUrl!!.encodedPath()}?${request.requestUrl!!.query()}"
            json("""{"category":[
                {"id":1,"type":"Basic","category":4,"name":"First","discription":"<p>Read <a href=\"https://app.example/a\">this</a></p>","count":"1"},
                {"id":2,"type":"Basic","category":4,"name":"Second","discription":"<b>More</b>","count":"2"}]}""")
        }
        val intent = Intent().putExtra("catid", "4").putExtra("title", "B4").putExtra("type", "Basic")
        val activity = Robolectric.buildActivity(Content_Activity::class.java, intent).setup().get()
        waitFor { activity.rec_basic_content!!.adapter != null }
        return activity
    }

    private fun text(row: RecyclerView.ViewHolder, id: Int) = row.itemView.findViewById<TextView>(id).text

    @Test
    fun showsTheCategoryContentsWithTheirCounts() {
        val activity = launch()
        assertEquals("/sub_category?type=Basic&catid=4", query)
        assertEquals("B4", activity.tv_title!!.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val rows = rows(activity.rec_basic_content!!)
        assertEquals(listOf("1", "2"), rows.map { text(it, R.id.tv_count).toString() })
        assertEquals(listOf(" / 2", " / 2"), rows.map { text(it, R.id.total_count).toString() })
        assertEquals(listOf("First", "Second"), rows.map { text(it, R.id.tv_mini_title).toString() })
        val content = text(rows[0], R.id.tv_contentt)
        assertEquals("Read this", content.toString().trim())
        assertEquals("https://app.example/a", (content as Spanned).getSpans(0, content.length, URLSpan::class.java)[0].url)
    }

    @Test
    fun shareSendsTheStoreLinkAsText() {
        val activity = launch()
        activity.img_share!!.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.callalio.learnfirebase", intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backFinishesTheScreen() {
        val activity = launch()
        activity.back_img!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedLoadsHideTheDialogAndSaySo() {
        for ((answer, toast) in listOf(
            MockResponse().setResponseCode(500) to "something went wrong",
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) to "Please check internet connection"
        )) {
            ShadowToast.reset()
            TestServer.serve { answer }
            Robolectric.buildActivity(Content_Activity::class.java, Intent().putExtra("catid", "4").putExtra("type", "Basic")).setup()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }
}
