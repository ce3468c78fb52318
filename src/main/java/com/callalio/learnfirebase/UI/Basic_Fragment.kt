/*
 * Lists the Basic categories. onCreateView inflates the layout, starts the request and returns the
 * view before any data arrives. The RecyclerView gets no adapter or layout manager until a
 * non-empty response replaces basiclist's contents and attaches both, so an empty or failed
 * request leaves the list blank. A progress dialog is shown before the request and hidden in each
 * callback overridden here. Tapping a row opens Content_Activity with that category's id, name and
 * type.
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

class Basic_Fragment : Fragment(),AdapterClick {
    var basic_recycler : RecyclerView? = null
    var basic_adapter : Basic_Adapter? = null
    var basiclist : ArrayList<category> = ArrayList()
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        // Inflate the layout for this fragment
        val v : View = inflater.inflate(R.layout.fragment_basic_, container, false)
        basic_recycler = v.findViewById(R.id.recycler_basic)
        addlist()
        return v
    }
    private fun addlist(){
        showProgressDialog(this)
        // Unlike the other fragment, this one takes the type from a literal and not from a string
        // resource.
        WebApiManager.getInstance().category("Basic").enqueue(object : RemoteCallback<basic_model>() {
            override fun onSuccess(response: basic_model?) {
                // An empty list only dismisses the dialog and shows a short toast, and basiclist
                // and the view stay as they were.
                if(response!!.category.isEmpty()){
                    hideProgressDialog(this@Basic_Fragment)
                    showToast(this@Basic_Fragment, "mt")
                }else{
                    hideProgressDialog(this@Basic_Fragment)
                    // Clearing before addAll stops a repeated load from duplicating rows in the
                    // field-held list.
                    basiclist.clear()
                    basiclist.addAll(response.category)
                    basic_adapter = Basic_Adapter(basiclist, this@Basic_Fragment ,context)
                    basic_recycler!!.layoutManager = LinearLayoutManager(context)
                    basic_recycler!!.adapter = basic_adapter
                }
            }

            // The unauthorized and empty-response outcomes dismiss the dialog without telling the
            // user anything.
            override fun onUnauthorized(throwable: Throwable) {
                hideProgressDialog(this@Basic_Fragment)
            }

            override fun onFailed(throwable: Throwable) {
                hideProgressDialog(this@Basic_Fragment)
                showToast(this@Basic_Fragment, "something went wrong")
            }

            override fun onInternetFailed() {
                hideProgressDialog(this@Basic_Fragment)
                showToast(this@Basic_Fragment, "Please check internet connection")
            }

            override fun onEmptyResponse(message: String) {
                hideProgressDialog(this@Basic_Fragment)
            }
        }
        )
    }

    override fun OnKeepClick(position: Int, list: ArrayList<category>?) {
        val intent = Intent(context, Content_Activity::class.java)
        // The id goes out as a String extra, so the receiver reads catid with a string getter.
        intent.putExtra("catid",list!![position].id.toString())
        intent.putExtra("title",list[position].name)
        intent.putExtra("type",list[position].type)
        startActivity(intent)
    }
}
