/*
 * Declares the Retrofit endpoints for the home screen's goods lists. The two paged lists send the
 * page number as a page query parameter and wrap their results in PageDataBean. The activity list
 * takes no parameter.
 */
package com.lanlator.shop.ui.home.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.shop.model.api.response.ActivityDataBean
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ProductBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {
    /**
     * The leading slash makes each path resolve against the host root, dropping any path segment
     * in the base URL.
     */
    @GET("/api/goods/getboutiquegoods")
    fun getProductList(@Query("page") page: Int): Call<BaseRsp<PageDataBean<List<ProductBean>>>>

    @GET("/api/goods/getactivitygood")
    fun getActivityGoods(): Call<BaseRsp<ActivityDataBean<List<ProductBean>>>>

    @GET("/api/goods/getdiscountgoods")
    fun getDiscountGoods(@Query("page") page: Int): Call<BaseRsp<PageDataBean<List<ProductBean>>>>

}
