package com.callalio.learnfirebase.ApiManager

import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service on the base URL held in the system property "api.base.url".
 */
class WebAPISeviceFactory private constructor() {

    companion object {
        const val DEFAULT_BASE_URL = "https://api.app.example/"

        fun newInstance(): WebAPISeviceFactory = WebAPISeviceFactory()
    }

    fun makeServiceFactory(): WebAPIService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", DEFAULT_BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        // the callers touch views, so answers are handed to the main thread
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(WebAPIService::class.java)
}
