package com.callalio.learnfirebase.ApiManager

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the app's flags in its SharedPreferences. LearnFirebaseApp calls init when the app starts.
 */
class PreferenceHelper private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        const val NEW_USER = "newuser"
        private var INSTANCE: PreferenceHelper? = null

        fun init(context: Context) {
            INSTANCE = PreferenceHelper(context.applicationContext)
        }

        fun getInstance(): PreferenceHelper = INSTANCE!!
    }

    fun setNewuser(newuser: Boolean) {
        preferences.edit().putBoolean(NEW_USER, newuser).apply()
    }
}
