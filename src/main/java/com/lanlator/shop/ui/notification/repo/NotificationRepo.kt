/*
 * Wraps NotificationService so the view model reaches the message endpoints through a BaseRepo
 * subclass. Each method forwards its arguments unchanged and returns the Retrofit Call without
 * running it, so the caller executes it and handles its errors.
 */
package com.lanlator.shop.ui.notification.repo

import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.libcommon.network.repo.BaseRepo
import com.lanlator.shop.model.api.response.NotificationCountBean
import com.lanlator.shop.model.api.response.NotificationDetailListBean
import retrofit2.Call

class NotificationRepo(private val service: NotificationService) : BaseRepo() {


    /**
     * 获取消息列表条数
     */
    fun getNotificationCount(): Call<BaseRsp<NotificationCountBean>> {
        return service.getNotificationCount()
    }

    /**
     * 获取消息列表数据
     */
    fun getNotificationList(page:Int): Call<BaseRsp<List<NotificationDetailListBean>>> {
        return service.getNotificationList(page)
    }


    /**
     * 消息设置为已读
     */
    fun setOrderReadState(messageId:String): Call<ResultRsp> {
        // Order messages and coupon messages are marked read through separate endpoints, and the
        // caller picks one of these two by message type.
        return service.setOrderReadState(messageId)
    }

    /**
     * 消息设置为已读
     */
    fun setCouponReadState(messageId:String): Call<ResultRsp> {
        return service.setCouponReadState(messageId)
    }
    /**
     * 全部标记已读
     */
    fun setAllRead(): Call<ResultRsp> {
        return service.setAllRead()
    }

}
