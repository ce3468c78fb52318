package com.callalio.learnfirebase

import android.os.Looper
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.robolectric.Shadows.shadowOf

/** One scripted API server on 127.0.0.1 for the test JVM; the app reaches it through api.base.url. */
object TestServer {
    private val server = MockWebServer().apply {
        start()
        System.setProperty("api.base.url", url("/").toString())
    }

    fun serve(answer: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }
}

fun json(body: String): MockResponse = MockResponse().setBody(body)

/** {"category":[…]} with one category of the type for each name, ids from 1. */
fun categories(type: String, vararg names: String) = names.mapIndexed { i, name ->
    """{"id":${i + 1},"type":"$type","name":"$name","discription":"<b>$name</b> text"}"""
}.joinToString(",", """{"category":[""", "]}")

/** Runs the main looper until the condition holds, for at most five seconds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Each row of the list as its adapter makes and binds it. */
@Suppress("UNCHECKED_CAST")
fun rows(recycler: RecyclerView): List<RecyclerView.ViewHolder> {
    val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }
}

/** The row's title, or "ad" for a banner row. */
fun title(row: RecyclerView.ViewHolder): String =
    if (row.itemView is AdView) "ad" else row.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
