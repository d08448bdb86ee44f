/*
 * Wraps the detail service so callers get an unexecuted Retrofit Call for one product's detail and
 * run it themselves.
 */
package com.lanlator.shop.ui.detail.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.ProductDetailBean
import retrofit2.Call

class ProductDetailRepo(private val service: ProductDetailService) : BaseRepo() {

    fun getProductDetailInfo(goodId: String): Call<BaseRsp<ProductDetailBean>>{
        return service.getProductDetailInfo(goodId)
    }

}
