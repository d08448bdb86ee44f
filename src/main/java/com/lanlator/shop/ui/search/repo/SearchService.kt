/*
 * Declares the Retrofit endpoint that searches goods by name, one page at a time.
 */
package com.lanlator.shop.ui.search.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ProductBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    /**
     * Sends the page number and keyword as the page and goodName query parameters.
     */
    @GET("/api/goods/getsearchgoods")
    fun search(@Query("page") page: Int,
               @Query("goodName") goodName: String): Call<BaseRsp<PageDataBean<List<ProductBean>?>>>

}
