package com.callalio.learnfirebase

import android.app.Application

import com.callalio.learnfirebase.ApiManager.PreferenceHelper

class LearnFirebaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferenceHelper.init(this)
    }
}
