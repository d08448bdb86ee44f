/*
 * Forwards paged, status-filtered coupon requests to the Retrofit service and returns the call
 * unexecuted, leaving execution to the caller.
 */
package com.lanlator.shop.ui.coupon.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.Coupon
import retrofit2.Call

class CouponRepo(private val service: CouponService) : BaseRepo() {

    fun getCoupons(page: Int, status: String): Call<BaseRsp<List<Coupon>>> {
        return service.getCoupons(page, status)
    }

}
