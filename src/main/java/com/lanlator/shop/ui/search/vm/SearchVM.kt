/*
 * Runs a paged product search and turns the server reply into UI signals: product items, empty,
 * server error, network error, or a jump to login. Observers get results only through the LiveData
 * fields, which are posted from inside the coroutine.
 */
package com.lanlator.shop.ui.search.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.search.repo.SearchRepo

class SearchVM(private val repo: SearchRepo):BaseViewModel(){

    /**
     * Holds the latest page of products as common-goods list items, and each successful search
     * replaces it.
     */
    val liveProducts = MutableLiveData<List<ProductItemEntity>>()

    fun search(page:Int,key:String) {
        launch {
            serverData(repo.search(page,key)).apply {
                //请求成功
                if (this.succeeded) {
                    // This cast is needed to read data and relies on succeeded being true only for
                    // a Success result.
                    this as DataResult.Success
                    //请求成功并且data不为空
                    if (this.data.code == BaseRsp.SERVER_CODE_SUCCESS && this.data.data != null) {
                        this.data.data?.data.apply {
                            if (this.isNullOrEmpty()) {
                                // An empty or missing list posts null, unlike the null-page case
                                // below, which posts the server message.
                                liveEmpty.postValue(null)
                            } else {
                                val result = arrayListOf<ProductItemEntity>()
                                this.forEach {
                                    // Each product is wrapped with the common-goods type and 1 as
                                    // the second argument.
                                    result.add(ProductItemEntity(ProductItemEntity.TYPE_COMMON_GOODS, 1, it))
                                }
                                liveProducts.postValue(result)
                            }
                        }

                    }
                    //请求失败
                    if (this.data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                        // Any non-success code, an invalid token included, posts an error, and a
                        // null msg falls back to "error".
                        liveError.postValue(this.data.msg ?: "error")

                    }
                    //没登录
                    if (this.data.code == BaseRsp.TOKEN_INVALID) {
                        // An invalid token therefore both shows an error and opens login.
                        LoginHelper.toLogin()
                    }
                    if (this.data.code == BaseRsp.SERVER_CODE_SUCCESS && this.data.data == null) {
                        liveEmpty.postValue(this.data.msg)
                    }

                }

                if (this is DataResult.Error) {
                    // Exceptions go to a separate LiveData from server-side errors.
                    liveNetError.postValue(this.exception.message)

                }
            }
        }
    }





}
