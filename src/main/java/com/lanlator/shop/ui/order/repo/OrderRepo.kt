/*
 * Wraps OrderService so that screens can fetch and submit order data: confirmation info for a
 * single good or for checked cart items, single and cart order submission, paged order lists,
 * order details, payment info by order number, and refund requests. Each method passes its
 * arguments straight to the matching service method. It returns the Retrofit Call without running
 * it, so the caller decides whether to execute or enqueue it and unwraps the BaseRsp or ResultRsp
 * envelope. Nothing is cached or transformed here.
 */
package com.lanlator.shop.ui.order.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.request.AddCartOrderRequest
import com.lanlator.shop.model.api.request.CartOrderInfoRequest
import com.lanlator.shop.model.api.request.OrderRequest
import com.lanlator.shop.model.api.request.RefundRequest
import com.lanlator.shop.model.api.response.CartOrderConfirmBean
import com.lanlator.shop.model.api.response.OrderConfirmBean
import com.lanlator.shop.model.api.response.OrderDetailBean
import com.lanlator.shop.model.api.response.OrderListBean
import com.lanlator.shop.model.api.response.OrderPayBean
import retrofit2.Call

@Suppress("unused")
class OrderRepo(private val service: OrderService) : BaseRepo() {

    /**
     * 获取订单确认页面的信息
     * @param goodId String
     * @return Call<BaseRsp<OrderConfirmBean>>
     */
    fun getOrderInfo(goodId: String): Call<BaseRsp<OrderConfirmBean>> = service.getOrderInfo(goodId)

    /**
     * 提交订单
     * @param request OrderRequest
     * @return Call<BaseRsp<String>>
     */
    fun commitOrder(request: OrderRequest): Call<BaseRsp<String>> = service.commitOrder(request)

    /**
     * 获取订单列表（根据状态）
     * @param page Int
     * @param status Int?
     * @return Call<BaseRsp<List<OrderListBean>>>
     */
    fun getOrderList(page: Int, status: Int? = null): Call<BaseRsp<List<OrderListBean>>> =
        service.getOrderList(page, status)

    /**
     * 根据订单id获取订单的详细信息
     * @param orderId String
     * @return Call<BaseRsp<OrderDetailBean>>
     */
    fun getOrderDetailInfo(orderId: String): Call<BaseRsp<OrderDetailBean>> = service.getOrderDetailInfo(orderId)

    /**
     * 根据订单号获取订单支付的信息
     * @param orderNum String
     * @return Call<BaseRsp<OrderPayBean>>
     */
    fun getOrderPayInfo(orderNum: String): Call<BaseRsp<OrderPayBean>> = service.getOrderPayInfo(orderNum)

    /**
     * 提交退款申请
     * @param request RefundRequest
     * @return Call<ResultRsp>
     */
    fun requestRefund(request: RefundRequest): Call<ResultRsp> = service.requestRefund(request)

    /**
     * 获取购物车选中商品信息
     * @return Call<BaseRsp<CartOrderConfirmBean>>
     */
    fun getCartOrderInfo(request: CartOrderInfoRequest): Call<BaseRsp<CartOrderConfirmBean>> =
        service.getShopCartOrderInfo(request)


    /**
     * 提交购物车订单
     * @return Call<BaseRsp<String>>
     */
    fun addCartOrder(request: AddCartOrderRequest): Call<BaseRsp<String>> = service.addCartOrder(request)

}
