package com.lanlator.shop.ui.order.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths start with "/", so Retrofit resolves them against the host of the base URL and drops any
 * path in that URL. Two endpoints share the name getorderinfo. The goods one takes goodId and
 * feeds the confirm page. The order one takes ordernumber and returns payment data. Query values
 * are URL-encoded, and a null status is omitted.
 */
@Suppress("unused")
interface OrderService {

    /**
     * 获取订单确认页面的信息
     * @param goodId String
     * @return Call<BaseRsp<OrderConfirmBean>>
     */
    @GET("/api/goods/getorderinfo")
    fun getOrderInfo(@Query("goodId") goodId: String): Call<BaseRsp<OrderConfirmBean>>

    /**
     * 提交订单
     * @param order OrderRequest
     * @return Call<BaseRsp<String>>
     */
    @POST("/api/order/addorder")
    fun commitOrder(@Body order: OrderRequest): Call<BaseRsp<String>>

    /**
     * 获取订单列表信息
     * @param page Int
     * @param status Int?
     * @return Call<BaseRsp<List<OrderListBean>>>
     */
    @GET("/api/order/getorderlist")
    fun getOrderList(
        @Query("page") page: Int,
        @Query("status") status: Int?
    ): Call<BaseRsp<List<OrderListBean>>>

    /**
     * 根据id获取订单详细信息
     * @param id String
     * @return Call<BaseRsp<OrderDetailBean>>
     */
    @GET("/api/order/detail")
    fun getOrderDetailInfo(@Query("id") id: String): Call<BaseRsp<OrderDetailBean>>

    /**
     * 根据订单号获取支付必要信息
     * @param orderNumber String
     * @return Call<BaseRsp<OrderPayBean>>
     */
    @GET("/api/order/getorderinfo")
    fun getOrderPayInfo(@Query("ordernumber") orderNumber: String): Call<BaseRsp<OrderPayBean>>

    /**
     * 提交退款申请
     * @param request RefundRequest
     * @return Call<ResultRsp>
     */
    @POST("/api/refund/refundadd")
    fun requestRefund(@Body request: RefundRequest): Call<ResultRsp>


    /**
     * 获取购物车选中商品信息
     * @param request CartOrderInfoRequest
     * @return Call<BaseRsp<CartOrderConfirmBean>>
     */
    @POST("/api/order/getcartgoodschecked")
    fun getShopCartOrderInfo(@Body request: CartOrderInfoRequest): Call<BaseRsp<CartOrderConfirmBean>>

    /**
     * 提交购物车订单
     * @param request AddCartOrderRequest
     * @return Call<BaseRsp<String>>
     */
    @POST("/api/order/addcartorder")
    fun addCartOrder(@Body request: AddCartOrderRequest): Call<BaseRsp<String>>


}
