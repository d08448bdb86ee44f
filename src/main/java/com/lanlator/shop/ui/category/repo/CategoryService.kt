/*
 * Declares the Retrofit endpoints for category data; each method returns a Call wrapping the
 * server's BaseRsp envelope around a list.
 */
package com.lanlator.shop.ui.category.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.shop.model.api.response.CategoryBean
import com.lanlator.shop.model.api.response.ProductBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryService {
    @GET("/api/goodtype/getgoodtype")
    fun getCategories(): Call<BaseRsp<List<CategoryBean>>>

    /**
     * page and typeId are sent as query parameters.
     */
    @GET("/api/goods/gettypegoods")
    fun getCategoryProducts(
        @Query("page") page: Int,
        @Query("typeId") typeId: String
    ): Call<BaseRsp<List<ProductBean>>>
}
