/*
 * Declares the Retrofit endpoints for the shopping cart: add, paged list, delete, quantity plus
 * and minus, and a per-good count lookup. Every path starts with "/", so Retrofit resolves it
 * against the base URL's host root and drops any path the base URL has. Add sends its request as a
 * JSON body. The delete and quantity calls pass the cart entry id as a shopCartId query parameter.
 */
package com.lanlator.shop.ui.shopcar.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.shop.model.api.request.AddShopCarRequest
import com.lanlator.shop.model.api.response.GoodsCartCountBean
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ShoppingCartBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two getGoodCount overloads call the same URL and differ only in whether a Color query is
 * sent. ShopCarRepo chooses between them based on whether a color is present.
 */
interface ShopCarService {

    /**
     * 加入购物车
     */
    @POST("/api/shopcart/add")
    fun addToShopCar(
        @Body request: AddShopCarRequest
    ): Call<ResultRsp>

    /**
     * 获取购物车列表
     */
    @GET("/api/shopcart/getcartgoods")
    fun getShopCarList(
        @Query("page") page: Int
    ): Call<BaseRsp<PageDataBean<MutableList<ShoppingCartBean>>>>

    /**
     * 删除商品
     */
    @POST("/api/shopcart/deletecart")
    fun deleteGoods(
        @Query("shopCartId") id: String
    ): Call<ResultRsp>

    /**
     * 商品数量+1
     */
    @POST("/api/shopcart/addcount")
    fun addCount(
        @Query("shopCartId") id: String
    ): Call<ResultRsp>

    /**
     * 商品数量-1
     */
    @POST("/api/shopcart/subtractcount")
    fun reduceCount(
        @Query("shopCartId") id: String
    ): Call<ResultRsp>

    /**
     * 返回购物车内的商品数量信息
     */
    @GET("/api/shopcart/getgoodcount")
    fun getGoodCount(
        @Query("BusGoodId") busGoodId: String,
        @Query("Color") color: String,
        @Query("Specification") specification: String
    ): Call<BaseRsp<GoodsCartCountBean>>

    /**
     * 返回购物车内商品数量
     */
    @GET("/api/shopcart/getgoodcount")
    fun getGoodCount(
        @Query("BusGoodId") busGoodId: String,
        @Query("Specification") specification: String
    ): Call<BaseRsp<GoodsCartCountBean>>
}
