/*
 * Runs each order-related repository call inside the inherited launch block, turns the reply into
 * a DataResult with serverData, and pushes the outcome into LiveData fields for the UI to observe.
 * Every method uses the same routing. A server success code with non-null data goes to the
 * method's own field. Any other code posts the server message to liveError, and TOKEN_INVALID also
 * opens login. A transport Error goes to liveNetError. The refund and cart-commit paths send their
 * failures to their own fields instead, and both commit paths share liveCommitOrder.
 */
package com.lanlator.shop.ui.order.vm

import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.shop.model.api.request.AddCartOrderRequest
import com.lanlator.shop.model.api.request.CartOrderInfoRequest
import com.lanlator.shop.model.api.request.OrderRequest
import com.lanlator.shop.model.api.request.RefundRequest
import com.lanlator.shop.model.api.response.CartOrderConfirmBean
import com.lanlator.shop.model.api.response.OrderConfirmBean
import com.lanlator.shop.model.api.response.OrderDetailBean
import com.lanlator.shop.model.api.response.OrderListBean
import com.lanlator.shop.model.api.response.OrderPayBean
import com.lanlator.shop.ui.order.repo.OrderRepo

/**
 *Describe:订单VM
 */
class OrderVM(private val repo: OrderRepo) : BaseViewModel() {

    val liveOrderConfirm = MutableLiveData<OrderConfirmBean>()
    /**
     * Filled by both commitOrder and addCartOrder, so an observer cannot tell from the value alone
     * which commit path produced it.
     */
    val liveCommitOrder = MutableLiveData<String>()
    val liveOrderList = MutableLiveData<List<OrderListBean>>()
    val liveOrderDetail = MutableLiveData<OrderDetailBean>()
    val liveOrderPayInfo = MutableLiveData<OrderPayBean>()
    /**
     * First is true only for a server success code with second null; otherwise false with the
     * server or exception message, which may itself be null.
     */
    val liveRefund = MutableLiveData<Pair<Boolean, String?>>()
    val liveCartOrderInfo = MutableLiveData<CartOrderConfirmBean>()
    /**
     * Posted only by addCartOrder, for a non-success code or a transport error, so cart commit
     * failures never reach liveError or liveNetError.
     */
    val liveCommitOrderFailed = MutableLiveData<String>()

    /**
     * 商品详情页订单确认信息
     */
    fun getOrderConfirmInfo(goodId: String) {
        launch {
            val result = repo.getOrderInfo(goodId).serverData()

            // The cast below depends on succeeded being true only for DataResult.Success; the
            // Error case is handled separately after this block.
            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    // A success code with null data posts nothing here, so the UI gets no signal
                    // for that case.
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        liveOrderConfirm.postValue(data)
                    }
                    // A TOKEN_INVALID code that differs from the success code passes both this
                    // check and the next, so the message is posted before the login screen is
                    // opened.
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            // The exception message may be null, and it is posted as is.
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * 商品详情页提交订单
     */
    fun commitOrder(request: OrderRequest) {
        launch {
            val result = repo.commitOrder(request).serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        liveCommitOrder.postValue(data)
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                    // A success code with no order data is reported through liveError using the
                    // raw server message, with no "error" fallback, so null can be posted.
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data == null) {
                        liveError.postValue(msg)
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * 订单列表
     */
    fun getOrderList(page: Int, status: Int? = null) {
        launch {
            // A null status is forwarded unchanged to the repository.
            val result = repo.getOrderList(page, status).serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        val list = data
                        // An empty page posts liveEmpty with null; for example, a reply of [] for
                        // page 2 posts liveEmpty(null), while a reply with three orders posts
                        // those three to liveOrderList.
                        if (list == null || list.isEmpty()) {
                            liveEmpty.postValue(null)
                        } else {
                            liveOrderList.postValue(list)
                        }
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                    //订单查询成功(无订单)
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data == null) {
                        liveEmpty.postValue(msg)
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     *订单详情
     */
    fun getOrderDetailInfo(orderId: String) {
        launch {
            val result = repo.getOrderDetailInfo(orderId).serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        liveOrderDetail.postValue(data)
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     *获取订单支付信息
     */
    fun getOrderPayInfo(orderNum: String) {
        launch {
            val result = repo.getOrderPayInfo(orderNum).serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        // The value is re-checked through a local copy before posting, so only a
                        // non-null pay bean reaches liveOrderPayInfo.
                        val bean: OrderPayBean? = data
                        if (bean != null) {
                            liveOrderPayInfo.postValue(bean)
                        }
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     *订单退款申请
     */
    fun requestRefund(orderNumber: String, reason: String, money: Float) {
        launch {
            val ref = repo.requestRefund(
                RefundRequest(orderNumber, reason, money)
            )
            val result = ref.serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    // Refund success does not look at data; the code alone decides the result, so
                    // a success reply with null data still posts (true, null).
                    if (code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveRefund.postValue(Pair(true, null))
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        // A TOKEN_INVALID code also lands here as (false, msg) before the login
                        // jump, so the refund screen sees a failure first.
                        liveRefund.postValue(Pair(false, msg))
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                // Transport errors are posted to liveRefund rather than liveNetError, so the
                // refund observer alone receives every outcome of a refund request.
                liveRefund.postValue(Pair(false, result.exception.message))
            }
        }
    }

    /**
     * 购物车页面订单确认信息
     */
    fun getCartOrderInfo(busShopCartIds: Array<String>) {
        launch {
            // The selected cart ids are sent as the request's first field; an empty array is
            // passed on unchecked.
            val ref = repo.getCartOrderInfo(
                CartOrderInfoRequest(busShopCartIds, "")
            )
            val result = ref.serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        liveCartOrderInfo.postValue(data)
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        liveError.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * 购物车页面提交订单
     */
    fun addCartOrder(request: AddCartOrderRequest) {
        launch {
            val ref = repo.addCartOrder(request)
            val result = ref.serverData()

            if (result.succeeded) {
                (result as DataResult.Success).data.apply {
                    // The new order value is posted to the same field as a single-item commit, so
                    // a screen observing liveCommitOrder continues the same way after either path.
                    if (code == BaseRsp.SERVER_CODE_SUCCESS && data != null) {
                        liveCommitOrder.postValue(data)
                    }
                    if (code != BaseRsp.SERVER_CODE_SUCCESS) {
                        // Unlike commitOrder, a non-success code here falls back to "error" on
                        // liveCommitOrderFailed, and there is no separate branch for a success
                        // code with null data.
                        liveCommitOrderFailed.postValue(msg ?: "error")
                    }
                    if (code == BaseRsp.TOKEN_INVALID) {
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error) {
                liveCommitOrderFailed.postValue(result.exception.message)
            }
        }
    }
}
