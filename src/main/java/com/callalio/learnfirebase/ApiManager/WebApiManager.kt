/*
 * Lazily creates one shared instance that builds a WebAPIService through WebAPISeviceFactory when
 * constructed and forwards category and sub-category requests to it. It returns unexecuted
 * Retrofit Calls, which callers enqueue themselves.
 */
package com.callalio.learnfirebase.ApiManager

import com.callalio.learnfirebase.Model.basic_model
import com.callalio.learnfirebase.Model.content_model

import retrofit2.Call

class WebApiManager private constructor(){
    private val mApiServices: WebAPIService

    companion object {
        private var INSTANCE: WebApiManager? = null

        /**
         * Creates the instance on the first call and returns that same one on every later call.
         */
        fun getInstance(): WebApiManager {
            if (INSTANCE== null) {
                INSTANCE = WebApiManager()
            }
            return INSTANCE!!
        }
    }

    init {
        mApiServices = WebAPISeviceFactory.newInstance().makeServiceFactory()
    }

    fun category(type :String) :Call<basic_model> = mApiServices.category(type)

    fun sub_category(type :String ,catid :Int): Call<content_model> = mApiServices.sub_category(type,catid)

}
