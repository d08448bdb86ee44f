/*
 * Declares the Retrofit endpoints for the message centre: the unread count, the paged list,
 * marking one order or coupon message read, and marking all messages read. Every path starts with
 * a slash, so Retrofit resolves it against the base URL's host root and drops any path the base
 * URL carries.
 */
package com.lanlator.shop.ui.notification.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.shop.model.api.response.NotificationCountBean
import com.lanlator.shop.model.api.response.NotificationDetailListBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    /**
     * 消息数量接口
     */
    @GET("/api/message/getmessagenew")
    fun getNotificationCount(): Call<BaseRsp<NotificationCountBean>>

    /**
     * 消息列表
     */
    @GET("/api/message/getmessageinfo")
    fun getNotificationList(@Query("page") page: Int):Call<BaseRsp<List<NotificationDetailListBean>>>

    /**
     * 消息列表是否已读
     */
    @POST("/api/message/islook")
    fun setOrderReadState(@Query("busMessageId") busMessageId: String): Call<ResultRsp>

    /**
     * 消息列表是否已读
     */
    @POST("/api/message/islookcoupon")
    fun setCouponReadState(@Query("busMessageId") busMessageId: String): Call<ResultRsp>

    /**
     * 消息列表全部标记已读
     */
    @GET("/api/message/allread")
    fun setAllRead(): Call<ResultRsp>

}
