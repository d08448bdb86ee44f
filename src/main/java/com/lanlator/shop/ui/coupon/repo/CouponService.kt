/*
 * Declares the Retrofit GET endpoint that fetches one page of coupons, sending page and status as
 * query parameters.
 */
package com.lanlator.shop.ui.coupon.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.shop.model.api.response.Coupon
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponService {

    @GET("/api/coupon/getbuscouponinfo")
    fun getCoupons(@Query("page")page:Int,@Query("status")status:String): Call<BaseRsp<List<Coupon>>>

}
