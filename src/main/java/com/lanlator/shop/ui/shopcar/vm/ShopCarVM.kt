/*
 * Drives the shopping-cart screen. Each public method starts a coroutine through the base class's
 * launch, calls the matching ShopCarRepo request, unwraps it with serverData(), and posts the
 * outcome to a LiveData the view observes. A DataResult.Success is split further by the server
 * code, and a DataResult.Error is reported through an error LiveData. The methods share no state
 * besides these LiveData fields, so the view must read the echoed id or position to tell which
 * call a posted value belongs to.
 */
package com.lanlator.shop.ui.shopcar.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.request.AddShopCarRequest
import com.lanlator.shop.model.entity.ShopCarProductEntity
import com.lanlator.shop.ui.shopcar.repo.ShopCarRepo

class ShopCarVM(private val repo: ShopCarRepo) : BaseViewModel() {
    /**
     * First is the success flag; second is the server message, or the exception message on a
     * transport error.
     */
    val liveAddToShopCar = MutableLiveData<Pair<Boolean, String?>>()
    val liveShopCarList = MutableLiveData<MutableList<ShopCarProductEntity>>()
    val liveDeleteGoods = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * First is true after an increment and false after a decrement; second is the caller's
     * position, echoed back so the view can update that row.
     */
    val liveChangeCount = MutableLiveData<Pair<Boolean, Int>>()
    val liveChangeCountFailed = MutableLiveData<String>()
    /**
     * Holds the count from getGoodCount, or 0 when the server code is not success.
     */
    val liveGoodsCount = MutableLiveData<Int>()

    fun addToShopCar(request: AddShopCarRequest) {
        launch {
            val result = repo.addToShopCar(request).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveAddToShopCar.postValue(Pair(true, it.msg))
                    }
                    // This is a separate check rather than an else, so every non-success code,
                    // including an invalid token, still posts a failure.
                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveAddToShopCar.postValue(Pair(false, it.msg))
                    }
                    // Runs after the failure has been posted, so a TOKEN_INVALID code both reports
                    // the failure and opens the login flow.
                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            // Covers failures without a server response; the exception message can be null.
            if (result is DataResult.Error) {
                liveAddToShopCar.postValue(Pair(false, result.exception.message))
            }
        }

    }

    /**
     * The page is passed straight to the repo. A success with a non-empty inner list fills
     * liveShopCarList, an empty inner list posts null to liveEmpty, and a null data posts the
     * message to liveEmpty.
     */
    fun getShopCarList(page: Int) {
        launch {
            val result = repo.getShopCarList(page).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS && it.data != null) {
                        if (it.data?.data.isNullOrEmpty()) {
                            liveEmpty.postValue(null)
                        } else {
                            // Each item is wrapped with false as its first argument and an
                            // ObservableInt seeded from its count, so bound views can update the
                            // count in place.
                            val dataList = ArrayList<ShopCarProductEntity>()
                            it.data?.data?.forEach {
                                dataList.add(
                                    ShopCarProductEntity(
                                        false,
                                        ObservableInt(it.count),
                                        it
                                    )
                                )
                            }
                            liveShopCarList.postValue(dataList)
                        }
                    }

                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        // Falls back to "error" when the server sends no message.
                        liveError.postValue(it.msg ?: "error")
                    }

                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                    // For example, a success code with data == null skips the branch above and
                    // posts the server message here. In contrast, data present but holding an
                    // empty list posts null.
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS && it.data == null) {
                        liveEmpty.postValue(it.msg)
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }

        }

    }

    fun deleteGoods(id: String) {
        launch {
            val result = repo.deleteGoods(id).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        // Posts the id instead of the message so the view can find and remove the
                        // deleted row.
                        liveDeleteGoods.postValue(Pair(true, id))
                    }
                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveDeleteGoods.postValue(Pair(false, it.msg))
                    }
                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveDeleteGoods.postValue(Pair(false, result.exception.message))
            }
        }
    }

    /**
     * Shares liveChangeCount with reduceCount; the true flag marks an increment. Failures go to
     * liveChangeCountFailed instead.
     */
    fun addCount(id: String, position: Int) {
        launch {
            val result = repo.addCount(id).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveChangeCount.postValue(Pair(true, position))
                    }
                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveChangeCountFailed.postValue(it.msg)
                    }
                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveChangeCountFailed.postValue(result.exception.message)
            }
        }
    }

    fun reduceCount(id: String, position: Int) {
        launch {
            val result = repo.reduceCount(id).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        // False marks a decrement at the given position.
                        liveChangeCount.postValue(Pair(false, position))
                    }
                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveChangeCountFailed.postValue(it.msg)
                    }
                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveChangeCountFailed.postValue(result.exception.message)
            }
        }
    }

    /**
     * The server code decides the result here. Success with data posts its count, and any other
     * code posts 0.
     */
    fun getGoodCount(busGoodId: String, color: String?, specification: String) {
        launch {
            val result = repo.getGoodCount(busGoodId, color, specification).serverData()
            if (result.succeeded) {
                (result as DataResult.Success).data.let {
                    if (it.code == BaseRsp.SERVER_CODE_SUCCESS && it.data != null) {
                        liveGoodsCount.postValue(it.data?.count)
                    }
                    if (it.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveGoodsCount.postValue(0)
                    }

                    if (it.code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
        }
    }
}
