package com.callalio.learnfirebase

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import java.util.WeakHashMap

/** The progress dialog that each screen shows while its call runs. */
private val dialogs = WeakHashMap<Any, ProgressDialog>()

private fun showDialog(owner: Any, context: Context) {
    // cancelable: Back closes it while the call runs on
    dialogs.put(owner, ProgressDialog.show(context, null, "Loading…", true, true))?.dismiss()
}

private fun dismissDialog(owner: Any) {
    dialogs.remove(owner)?.dismiss()
}

fun showProgressDialog(fragment: Fragment) = showDialog(fragment, fragment.requireContext())

fun hideProgressDialog(fragment: Fragment) = dismissDialog(fragment)

fun showProgressDialog(activity: Activity) = showDialog(activity, activity)

fun hideProgressDialog(activity: Activity) = dismissDialog(activity)

fun showToast(fragment: Fragment, message: String) {
    // a fragment that has left its screen has no context, and its answer shows nothing
    fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}
