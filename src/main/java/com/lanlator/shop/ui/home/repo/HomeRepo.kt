/*
 * Passes the home screen's three goods requests straight to HomeService and returns the unexecuted
 * Retrofit Call. Each caller then decides whether to run the call synchronously or enqueue it. The
 * page argument is forwarded unchanged.
 */
package com.lanlator.shop.ui.home.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.ActivityDataBean
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ProductBean

import retrofit2.Call

class HomeRepo(private val service: HomeService) : BaseRepo() {
    private val TAG = javaClass.simpleName
    fun getActivityGoods(): Call<BaseRsp<ActivityDataBean<List<ProductBean>>>> {
        return service.getActivityGoods()
    }

    fun getDiscountGoods(page: Int): Call<BaseRsp<PageDataBean<List<ProductBean>>>> {
        return service.getDiscountGoods(page)
    }

    fun getProductList(page: Int): Call<BaseRsp<PageDataBean<List<ProductBean>>>> {
        return service.getProductList(page)
    }

}
