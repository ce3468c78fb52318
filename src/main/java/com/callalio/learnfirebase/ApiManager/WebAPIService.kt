package com.callalio.learnfirebase.ApiManager

import com.callalio.learnfirebase.Model.basic_model
import com.callalio.learnfirebase.Model.content_model

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WebAPIService {
    @GET("category")
    fun category(@Query("type") type: String): Call<basic_model>

    @GET("sub_category")
    fun sub_category(@Query("type") type: String, @Query("catid") catid: Int): Call<content_model>
}
