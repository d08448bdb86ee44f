/*
 * Turns the message endpoints into LiveData for the notification screen. Each public method
 * launches a coroutine, runs the repository Call through serverData, and on a DataResult.Success
 * checks the server code. A success code posts data, a token-invalid code sends the user to login,
 * and the list and read-all calls also post failures. The paged list is flattened into date header
 * and item rows. Read-state changes post an event through EventUtil so another screen can lower
 * its unread count.
 */
package com.lanlator.shop.ui.notification.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.lanlator.libcommon.base.viewmodel.BaseViewModel
import com.lanlator.libcommon.login.LoginHelper
import com.lanlator.libcommon.network.ext.BaseRsp
import com.lanlator.libcommon.network.ext.ResultRsp
import com.lanlator.libcommon.network.ext.serverData
import com.lanlator.libcommon.network.model.DataResult
import com.lanlator.libcommon.network.model.succeeded
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.ShopApplication
import com.lanlator.shop.model.api.response.NotificationCountBean
import com.lanlator.shop.model.api.response.NotificationDetailEntity
import com.lanlator.shop.model.api.response.NotificationDetailListBean
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.notification.repo.NotificationRepo

class NotificationVM(private val repo: NotificationRepo) : BaseViewModel(){

    /**
     * Holds the flattened rows from transferNotificationList: for each day returned, one date
     * header followed by that date's items.
     */
    val liveDetails = MutableLiveData<List<NotificationDetailEntity>>()

    val liveNotificationCount = MutableLiveData<NotificationCountBean>()

    val liveReadState = MutableLiveData<String>()
    val liveAllRead = MutableLiveData<String>()
    val liveAllReadFailed = MutableLiveData<String>()

    /**
     * 获取消息列表条数
     */
    fun getNotificationCount() {
        // Only a success code with non-null data updates the count. A failed request or any other
        // code leaves liveNotificationCount unchanged and posts nothing.
        launch {
            val result = serverData(repo.getNotificationCount())
            if (result.succeeded){
                val data = (result as DataResult.Success<BaseRsp<NotificationCountBean>>).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data != null) {
                    val notificationCount = data.data!!
                    liveNotificationCount.postValue(notificationCount)
                }
                when(data.code){
                    BaseRsp.TOKEN_INVALID ->{//需要重新登录
                        LoginHelper.toLogin()
                    }
                }
            }
        }
    }


    /**
     * 获取消息列表数据
     */
    fun getNotificationList(page:Int) {
        launch {
            val result = serverData(repo.getNotificationList(page))
            if (result.succeeded){
                val data = (result as DataResult.Success<BaseRsp<List<NotificationDetailListBean>>>).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data != null) {
                    val details = data.data!!
                    // An empty list and a null list both end in liveEmpty. An empty list posts
                    // null, while a null list posts the server message, so the observer must
                    // accept a null value.
                    if (details.isEmpty()) liveEmpty.postValue(null)
                    else liveDetails.postValue(transferNotificationList(details))
                }
                // Any non-success code posts liveError, apart from the token check below. A
                // token-invalid code that differs from the success code therefore both shows the
                // error and starts login.
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS) {//服务器错误
                    liveError.postValue(data.msg?:"error")
                }
                when(data.code){
                    BaseRsp.TOKEN_INVALID ->{//需要重新登录
                        LoginHelper.toLogin()
                    }
                }
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS && data.data == null){
                    liveEmpty.postValue(data.msg)
                }
            }
            // This is checked apart from succeeded, so a transport failure reaches liveNetError
            // rather than liveError. The exception message may be null.
            if (result is DataResult.Error){//发生异常
                liveNetError.postValue(result.exception.message)
            }
        }
    }

    /**
     * Builds a flat row list from the day groups. For example, two days holding two messages and
     * one message give five rows: date, item, item, date, item. Headers carry the date with empty
     * text, a false read flag and a null message. Items repeat the day's date and wrap their read
     * flag in an ObservableBoolean, so a row can be flipped to read in place.
     */
    private fun transferNotificationList(data: List<NotificationDetailListBean>): MutableList<NotificationDetailEntity> {
        val mutableList = mutableListOf<NotificationDetailEntity>()
        data.forEach {
            //加入日期
            mutableList.add(NotificationDetailEntity(NotificationDetailEntity.TYPE_DATE,it.date,title = "",isRead = ObservableBoolean(false),time = "",content = "",message = null))
            //加入数据标题 消息 or 订单消息
            it.message.forEach{item ->
                mutableList.add(NotificationDetailEntity(NotificationDetailEntity.TYPE_ITEM,it.date,title = getMessageName(item.bus_OrdersID),isRead = ObservableBoolean(item.isRead),time = item.createTime,content = item.message,message = item))
            }
        }
        return mutableList
    }

    /**
     * A null or empty order id labels the row as a plain message, and any other id labels it as an
     * order message.
     */
    private fun getMessageName(ordersId: String?): String {
        if (ordersId.isNullOrEmpty()){
            return ShopApplication.shopApplication.context.resources.getString(R.string.notification_message)
        }else{
            return ShopApplication.shopApplication.context.resources.getString(R.string.order_message)
        }
    }
    /**
     * 设置消息为已读
     */
    fun setReadState(isOrder:Boolean,messageId:String) {
        // Both branches post messageId so the view can update that row, and the count-decrease
        // event.
        launch {
            // A failed call or a non-success code here posts nothing and sends no event, so the
            // row stays unread.
            if (isOrder){
                val result = serverData(repo.setOrderReadState(messageId))
                if (result.succeeded){
                    val data = (result as DataResult.Success<ResultRsp>).data
                    if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveReadState.postValue(messageId)
                        notifyUpdateMainCount(false)
                    }
                }
            } else {
                val result = serverData(repo.setCouponReadState(messageId))
                if (result.succeeded){
                    val data = (result as DataResult.Success<ResultRsp>).data
                    if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                        liveReadState.postValue(messageId)
                        notifyUpdateMainCount(false)
                    }
                }
            }
        }
    }

    /**
     * 全部标记已读
     */
    fun setAllRead() {
        launch {
            val result = serverData(repo.setAllRead())
            if (result.succeeded){
                val data = (result as DataResult.Success<ResultRsp>).data
                if (data.code == BaseRsp.SERVER_CODE_SUCCESS) {
                    // Success posts to liveAllRead; server failure and exception post to
                    // liveAllReadFailed. The observers always get display text, falling back to
                    // local strings when msg is empty.
                    liveAllRead.postValue(if (data.msg.isNullOrEmpty()) ShopApplication.shopApplication.context.resources.getString(R.string.operation_successful) else data.msg)
                    // Passing true tells event listeners that every message was read, while the
                    // single-message path sends false.
                    notifyUpdateMainCount(true)
                }
                if (data.code != BaseRsp.SERVER_CODE_SUCCESS){
                    liveAllReadFailed.postValue(if (data.msg.isNullOrEmpty()) ShopApplication.shopApplication.context.resources.getString(R.string.operation_failed) else data.msg)
                }
                when(data.code){
                    BaseRsp.TOKEN_INVALID ->{//需要重新登录
                        LoginHelper.toLogin()
                    }
                }
            }
            if (result is DataResult.Error){//发生异常
                liveAllReadFailed.postValue(result.exception.message)
            }
        }
    }

    /**
     * Posts DECREASE_MSG_COUNT through EventUtil with the flag as payload. This view model does
     * not change its own count LiveData.
     */
    private fun notifyUpdateMainCount(isReadAll:Boolean){
        EventUtil.post(EventKey.DECREASE_MSG_COUNT,isReadAll)
    }
}
