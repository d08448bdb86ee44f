/*
 * Loads a page of coupons in a launch block and turns the server reply into LiveData events for
 * the screen. With a success code, a non-empty list goes to liveCoupons, while an empty or null
 * list signals liveEmpty. Any other code posts its message to liveError, and transport failures
 * post to liveNetError.
 */
package com.lanlator.shop.ui.coupon.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.ui.coupon.repo.CouponRepo

class CouponVM(private val repo: CouponRepo) : BaseViewModel() {

    val liveCoupons: MutableLiveData<List<Coupon>> = MutableLiveData()

    fun getCoupons(page: Int, status: String) {
        launch {
            val result = repo.getCoupons(page, status).serverData()
            if (result.succeeded) {
                with((result as DataResult.Success).data) {
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS && this.data != null) {
                        val couponList = this.data
                        // An empty list posts null to liveEmpty, unlike the null-data case below,
                        // which posts the server message.
                        if (couponList!!.isEmpty()) {
                            liveEmpty.postValue(null)
                        } else {
                            liveCoupons.postValue(this.data)
                        }
                    }
                    if (this.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(this.msg ?: "error")
                    }
                    // This check is separate from the error branch above, so an invalid token can
                    // both post the error message and open login.
                    if (this.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                    if (this.code == BaseRsp.SERVER_CODE_SUCCESS && this.data == null) {
                        liveEmpty.postValue(this.msg)
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }
}
