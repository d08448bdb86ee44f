/*
 * Passes cart requests through to ShopCarService and returns the Retrofit Call unexecuted, so the
 * caller must execute or enqueue it. The only logic is in getGoodCount, which picks between two
 * service overloads.
 */
package com.lanlator.shop.ui.shopcar.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.request.AddShopCarRequest
import com.lanlator.shop.model.api.response.GoodsCartCountBean
import com.lanlator.shop.model.api.response.PageDataBean
import com.lanlator.shop.model.api.response.ShoppingCartBean

import retrofit2.Call

class ShopCarRepo(private val service: ShopCarService) : BaseRepo() {

    fun addToShopCar(request: AddShopCarRequest): Call<ResultRsp> {
        return service.addToShopCar(request)
    }

    fun getShopCarList(page: Int): Call<BaseRsp<PageDataBean<MutableList<ShoppingCartBean>>>> {
        return service.getShopCarList(page)
    }

    fun deleteGoods(id: String): Call<ResultRsp> {
        return service.deleteGoods(id)
    }

    fun addCount(id: String): Call<ResultRsp> {
        return service.addCount(id)
    }

    fun reduceCount(id: String): Call<ResultRsp> {
        return service.reduceCount(id)
    }

    fun getGoodCount(busGoodId: String, color: String?, specification: String): Call<BaseRsp<GoodsCartCountBean>> {
        // A null or empty color uses the overload without a Color query. For example, color ""
        // sends only BusGoodId and Specification.
        return if (color.isNullOrEmpty()) {
            service.getGoodCount(busGoodId, specification)
        } else {
            service.getGoodCount(busGoodId, color, specification)
        }
    }
}
