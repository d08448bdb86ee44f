/*
 * Builds the home screen's product list by chaining three repository calls: activity goods, then
 * discount goods, then the general product list. Each call starts only after the previous one
 * returns a success code. Every step appends typed ProductItemEntity rows to the shared homeItems
 * list, and only the last step of the chain publishes a copy to liveHomeData, so observers receive
 * the activity, rush and recommended rows at once and in that order. Failure codes go to liveError
 * and transport failures go to liveNetError. A token-invalid code also opens login in every step
 * except the discount one. Later pages go through loadMoreProducts, which leaves homeItems
 * untouched.
 */
package com.lanlator.shop.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.home.repo.HomeRepo

class HomeVM(private val repo: HomeRepo) : BaseViewModel() {
    /**
     * Holds two kinds of list: the full first load from getProductData, and lists from
     * loadMoreProducts that hold only one later page's items.
     */
    val liveHomeData: MutableLiveData<MutableList<ProductItemEntity>?> =
        MutableLiveData<MutableList<ProductItemEntity>?>()

    /**
     * The three chained calls share this list. Only getActivityData clears it, so calling
     * getDiscountData or getProductData on its own appends to whatever the last load left behind.
     */
    val homeItems: MutableList<ProductItemEntity> = mutableListOf()


    /**
     * Entry point for a full reload; the clear below keeps sections from piling up across reloads.
     */
    fun getActivityData() {
        launch {
            homeItems.clear()
            val response = repo.getActivityGoods().serverData()
            if (response.succeeded) {
                val data = (response as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val activityDataBean = data.data
                        val goods = activityDataBean?.goods
                        if (goods != null) {
                            if (goods.isNotEmpty()) {
                                // The title is stored on the first product so that the header row,
                                // which carries that product, can show it.
                                goods[0].activityTitle = activityDataBean!!.title
                                homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_HEADER_ACTIVITY, ProductItemEntity.SPAN_SIZE, goods[0]))
                                // The loop starts at index 0, so the first product appears both in
                                // the header row and as the first activity row.
                                for (product in goods) {
                                    homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_ACTIVITY_GOODS, ProductItemEntity.SPAN_SIZE, product))
                                }
                            }
                        }
                    }
                    // Runs even when there are no goods or no data; a non-1000 code ends the chain
                    // with the error below.
                    getDiscountData(1)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg ?: "error")
                }
                // This check does not depend on the error post above, so a token-invalid response
                // both reports its message and opens login.
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }

            // A transport failure stops the chain here: no later step runs, and liveHomeData is
            // not set.
            if (response is DataResult.Error) {
                liveNetError.postValue(response.exception.message)
            }
        }
    }


    /**
     * A non-1000 code ends the chain with an error.
     */
    fun getDiscountData(page: Int) {
        launch {
            val response = repo.getDiscountGoods(page).serverData()
            if (response.succeeded) {
                val data = (response as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val pageDataBean = data.data
                        val products = pageDataBean?.data
                        if (!products.isNullOrEmpty()) {
                            // The rush header carries no product, and it is added only when at
                            // least one discount product came back.
                            homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_HEADER_RUSH, ProductItemEntity.SPAN_SIZE, null))
                            for (product in products) {
                                homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_RUSH_GOODS, ProductItemEntity.SPAN_SIZE, product))
                            }
                        }
                    }
                    // The same page number is passed on, so a reload started by getActivityData
                    // asks for page 1 of both lists. This also runs when there were no discount
                    // products.
                    getProductData(page)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.value = data.msg ?: "error"
                }
            }
            if (response is DataResult.Error) {
                liveNetError.value = response.exception.message
            }
        }
    }


    /**
     * This is the last link of the chain and the only place where homeItems is published.
     */
    fun getProductData(page: Int) {
        launch {
            val response = repo.getProductList(page).serverData()
            if (response.succeeded) {
                val data = (response as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val msg = data.msg
                        val pageDataBean = data.data
                        val products = pageDataBean?.data
                        // An empty or missing product list posts liveEmpty and skips publishing,
                        // so any activity and rush rows gathered earlier are not published in this
                        // case.
                        if (products.isNullOrEmpty()) {
                            liveEmpty.value = msg
                        } else {
                            homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_HEADER_REC, ProductItemEntity.SPAN_SIZE, null))
                            for (p in products) {
                                // Common goods rows get a span of 1, while headers and the other
                                // sections get SPAN_SIZE.
                                homeItems.add(ProductItemEntity(ProductItemEntity.TYPE_COMMON_GOODS, 1, p))
                            }
                            // Publishes a copy, so the next reload's clear() does not empty the
                            // list the adapter holds.
                            liveHomeData.value = homeItems.toMutableList()
                        }
                    } else liveEmpty.value = data.msg
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.value = data.msg ?: "error"
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (response is DataResult.Error) {
                liveNetError.value = response.exception.message
            }
        }
    }

    /**
     * Fetches one more page into a fresh list. Because homeItems is not changed, a later reload
     * still starts from the cleared state.
     */
    fun loadMoreProducts(page: Int) {
        launch {
            val tempList: MutableList<ProductItemEntity> = mutableListOf()
            val response = repo.getProductList(page).serverData()
            if (response.succeeded) {
                val data = (response as DataResult.Success).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    if (data.data != null) {
                        val msg = data.msg
                        val pageDataBean = data.data
                        val products = pageDataBean?.data
                        if (products.isNullOrEmpty()) {
                            liveEmpty.value = msg
                        } else {
                            for (p in products) {
                                tempList.add(ProductItemEntity(ProductItemEntity.TYPE_COMMON_GOODS, 1, p))
                            }
                            // The posted list holds only this page's rows, not the rows that were
                            // loaded before.
                            liveHomeData.value = tempList
                        }
                    }
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.value = data.msg ?: "error"
                }
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            // Transport failures on a load-more page go to liveNetError, the same as on the first
            // load.
            if (response is DataResult.Error) {
                liveNetError.value = response.exception.message
            }
        }
    }
}
