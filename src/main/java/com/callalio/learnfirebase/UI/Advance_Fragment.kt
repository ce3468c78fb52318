/*
 * Shows the Advance categories in a list. onCreateView inflates the layout, starts the request and
 * binds an adapter over the still-empty shared list. The request uses the R.string.advance string
 * as its type and shows a progress dialog until a RemoteCallback outcome hides it. On a non-empty
 * result the list contents are replaced, and a fresh adapter and layout manager are attached. A
 * tapped row opens Content_Activity with that category's id, name and type as extras.
 */
package com.callalio.learnfirebase.UI

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callalio.learnfirebase.Adapter.Basic_Adapter
import com.callalio.learnfirebase.ApiManager.RemoteCallback
import com.callalio.learnfirebase.ApiManager.WebApiManager
import com.callalio.learnfirebase.Model.basic_model
import com.callalio.learnfirebase.Model.category
import com.callalio.learnfirebase.R
import com.callalio.learnfirebase.Util.AdapterClick
import com.callalio.learnfirebase.hideProgressDialog
import com.callalio.learnfirebase.showProgressDialog
import com.callalio.learnfirebase.showToast

class Advance_Fragment : Fragment(), AdapterClick {
    var recycler_advance : RecyclerView? = null
    var Advancelist : ArrayList<category> = ArrayList()
    var basic_adapter : Basic_Adapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_advance_, container, false)
        recycler_advance = v.findViewById(R.id.recycler_advance)
        addlist()
        // At this point the adapter wraps Advancelist while it is still empty, because enqueue
        // returns before any result arrives. The success path later swaps in a new adapter over
        // the same list.
        basic_adapter = Basic_Adapter(Advancelist ,this ,context)
        recycler_advance!!.layoutManager = LinearLayoutManager(context)
        recycler_advance!!.adapter = basic_adapter
        return v
    }
    private fun addlist(){
        showProgressDialog(this)
        WebApiManager.getInstance().category(getString(R.string.advance)).enqueue(object : RemoteCallback<basic_model>() {
            override fun onSuccess(response: basic_model?) {
                // An empty category list only shows a toast and dismisses the dialog, so the rows
                // already shown stay untouched.
                if (response!!.category.isEmpty()) {
                    showToast(this@Advance_Fragment, "Nothing here")
                    hideProgressDialog(this@Advance_Fragment)
                } else {
                    hideProgressDialog(this@Advance_Fragment)
                    // Clearing before addAll replaces the old rows instead of appending to them,
                    // so a repeated load does not duplicate entries.
                    Advancelist.clear()
                    Advancelist.addAll(response.category)
                    basic_adapter = Basic_Adapter(Advancelist , this@Advance_Fragment,this@Advance_Fragment.context)
                    recycler_advance!!.layoutManager = LinearLayoutManager(context)
                    recycler_advance!!.adapter = basic_adapter


                }

            }

            // The unauthorized and empty-response outcomes only dismiss the dialog and give the
            // user no message.
            override fun onUnauthorized(throwable: Throwable) {
                hideProgressDialog(this@Advance_Fragment)
            }

            override fun onFailed(throwable: Throwable) {
                hideProgressDialog(this@Advance_Fragment)
                showToast(this@Advance_Fragment, "something went wrong")
            }

            override fun onInternetFailed() {
                hideProgressDialog(this@Advance_Fragment)
                showToast(this@Advance_Fragment, "please check your internet connection")
            }

            override fun onEmptyResponse(message: String) {
                hideProgressDialog(this@Advance_Fragment)
            }
        }
        )}

    /**
     * The adapter calls this with the tapped position. catid is put as a String, not an Int, so
     * Content_Activity reads it back as a string extra.
     */
    override fun OnKeepClick(position: Int, list: ArrayList<category>?) {
        val intent = Intent(context, Content_Activity::class.java)
        intent.putExtra("catid",list!![position].id.toString())
        intent.putExtra("title",list[position].name)
        intent.putExtra("type",list[position].type)
        startActivity(intent)
    }

}
