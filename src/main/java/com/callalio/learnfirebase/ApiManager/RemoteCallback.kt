package com.callalio.learnfirebase.ApiManager

import java.io.IOException
import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sorts a call's outcome into the cases that the screens handle.
 */
abstract class RemoteCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when {
            response.isSuccessful && response.body() != null -> onSuccess(response.body())
            response.isSuccessful -> onEmptyResponse(response.message())
            response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> onUnauthorized(Throwable(response.message()))
            else -> onFailed(Throwable(response.message()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (t is IOException) onInternetFailed() else onFailed(t)
    }

    abstract fun onSuccess(response: T?)

    abstract fun onUnauthorized(throwable: Throwable)

    abstract fun onFailed(throwable: Throwable)

    abstract fun onInternetFailed()

    abstract fun onEmptyResponse(message: String)
}
