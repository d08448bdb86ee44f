/*
 * Loads one product's detail and routes the outcome to LiveData that the screen observes. The
 * repo's Call runs through serverData inside the base launch block. A good response goes to
 * liveProductDetail, a server error to liveError, missing data to liveEmpty and a transport
 * failure to liveNetError. postValue is used, which works from any thread.
 */
package com.lanlator.shop.ui.detail.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.response.ProductDetailBean
import com.lanlator.shop.model.entity.ProductDetailItemEntity
import com.lanlator.shop.ui.detail.repo.ProductDetailRepo

class ProductDetailVM(private val repo: ProductDetailRepo) : BaseViewModel() {

    val liveProductDetail = MutableLiveData<ProductDetailBean>()

    fun getProductDetailInfo(goodId: String) {
        launch {
            val result = serverData(repo.getProductDetailInfo(goodId))
            if (result.succeeded) {
                // succeeded is taken to mean the result is a Success, so the cast extracts the
                // server's BaseRsp envelope.
                val data = (result as DataResult.Success<BaseRsp<ProductDetailBean>>).data
                //数据不为空
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data != null) {
                    liveProductDetail.postValue(data.data!!)
                }
                //错误
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {
                    // A null server message falls back to the literal "error".
                    liveError.postValue(data.msg ?: "error")
                }
                //未登录
                if (data.code == BaseRsp.TOKEN_INVALID) {
                    // These checks are separate ifs rather than else branches, so one response can
                    // trigger several of them, such as an error message plus a login redirect.
                    LoginHelper.toLogin()
                }
                //data为空
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data == null) {
                    liveEmpty.postValue(data.msg)
                }
            }
            //异常
            if (result is DataResult.Error) {
                // Transport failures arrive as DataResult.Error, and the exception message, which
                // may be null, is posted unchanged.
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * Builds a fresh list of two header-title rows, each with spanSize 2, on every call. The rows
     * do not depend on the loaded product.
     */
    fun getProductDetailItemBean(): MutableList<ProductDetailItemEntity>{
        val items : MutableList<ProductDetailItemEntity> = mutableListOf()
        items.add(ProductDetailItemEntity(itemType = ProductDetailItemEntity.TYPE_HEADER_TITLE,spanSize = 2,data = "--用户评价--"))
        items.add(ProductDetailItemEntity(itemType = ProductDetailItemEntity.TYPE_HEADER_TITLE,spanSize = 2,data = "--精选好物--"))
        return items
    }
}
