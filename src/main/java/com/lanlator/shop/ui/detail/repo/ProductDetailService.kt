/*
 * Declares the Retrofit GET endpoint that fetches one product's detail, sending the given id as
 * the goodid query parameter.
 */
package com.lanlator.shop.ui.detail.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.shop.model.api.response.ProductDetailBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductDetailService {
    @GET("/api/goods/getgoodinfo")
    fun getProductDetailInfo(@Query("goodid") goodId: String): Call<BaseRsp<ProductDetailBean>>

}
