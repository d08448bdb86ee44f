/*
 * Loads categories and one category's products inside launch blocks and reports each outcome on
 * LiveData. Results go to liveCategories or liveCategoryProducts. Non-success server codes post
 * msg, or "error", to liveError. TOKEN_INVALID also calls LoginHelper.toLogin(). Error results
 * post to liveNetError, and empty product results post to liveEmpty, so observers need those
 * inherited streams too.
 */
package com.lanlator.shop.ui.category.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.response.CategoryBean
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.category.repo.CategoryRepo

/**
 * 分类ViewModel
 */
class CategoryVM(private val repo: CategoryRepo) : BaseViewModel() {

    val liveCategories = MutableLiveData<List<CategoryBean>>()

    val liveCategoryProducts = MutableLiveData<List<ProductItemEntity>>()

    fun getCategories() {
        launch {
            // serverData() turns the Call into a DataResult: Success carries the BaseRsp envelope,
            // and Error carries an exception.
            val result = repo.getCategories().serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                //请求成功
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data != null) {
                    // A success code with null data posts nothing here, so observers get no
                    // update.
                    liveCategories.postValue(data.data)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg ?: "error")
                }
                //无效或者过期 登录
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
            }
            if (result is DataResult.Error) {
                //请求失败
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    fun getCategoryProducts(page: Int, typeId: String) {
        launch {
            val result = repo.getCategoryProducts(page, typeId).serverData()
            if (result.succeeded) {
                val data = (result as DataResult.Success).data
                //请求成功
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data != null) {
                    // An empty list posts null to liveEmpty instead of an empty product list.
                    if (data.data == null || data.data!!.isEmpty()) {
                        liveEmpty.postValue(null)
                    } else {
                        // Each product becomes a TYPE_COMMON_GOODS item with 1 as the second
                        // argument, so three products yield three items in server order.
                        val items = data.data!!.map {
                            ProductItemEntity(ProductItemEntity.TYPE_COMMON_GOODS, 1, it)
                        }
                        liveCategoryProducts.postValue(items)
                    }
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    liveError.postValue(data.msg ?: "error")
                }
                //无效或者过期 登录
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    LoginHelper.toLogin()
                }
                // A success code with null data posts the server msg to liveEmpty, whereas
                // getCategories stays silent in that case.
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data == null) {
                    liveEmpty.postValue(data.msg)
                }
            }
            // The exception's message is posted as is and may be null.
            if (result is DataResult.Error) {
                //请求失败
                liveNetError.postValue(result.exception.message)
            }
        }


    }
}
