/*
 * Lists notification details as a mix of date header rows and message rows, chosen by each
 * entity's itemType, and supports paging through LoadMoreModule. Read state is changed in place on
 * each entity's isRead holder, without a notify call on the adapter.
 */
package com.lanlator.shop.ui.notification.adapter

import androidx.databinding.ViewDataBinding
import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemNotificationDetailBinding
import com.lanlator.shop.databinding.ItemNotificationDetailDateBinding
import com.lanlator.shop.model.api.response.NotificationDetailEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationDetailAdapter(data: MutableList<NotificationDetailEntity>):
    BaseMultiItemQuickAdapter<NotificationDetailEntity, BaseDataBindingHolder<ViewDataBinding>>(data),
    LoadMoreModule {
    /**
     * Every itemType handled in convert needs a layout registered here.
     */
    init {
        addItemType(NotificationDetailEntity.TYPE_DATE, R.layout.item_notification_detail_date)
        addItemType(NotificationDetailEntity.TYPE_ITEM, R.layout.item_notification_detail)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: NotificationDetailEntity
    ) {
        holder.dataBinding?.apply {
            // The casts use as?, so an item whose type and inflated binding disagree is left blank
            // instead of throwing.
            when(item.itemType) {
                NotificationDetailEntity.TYPE_DATE -> {
                    val binding = this as? ItemNotificationDetailDateBinding
                    binding?.date = item.date
                }
                NotificationDetailEntity.TYPE_ITEM -> {
                    val binding = this as? ItemNotificationDetailBinding
                    binding?.notification = item
                }
            }
        }
    }

    /**
     * Only the first match is marked. A row with a null message never matches, and an unknown ID
     * changes nothing.
     */
    fun updateReadState(messageId: String) {
        data.find {
            it.message?.bus_MessageID == messageId
        }?.isRead?.set(true)
    }

    /**
     * Date rows are skipped, and rows that are already read are not set again.
     */
    fun updateAllReadState() {
        data.forEach {
            if (it.itemType == NotificationDetailEntity.TYPE_ITEM) {
                if (!it.isRead.get()) {
                    it.isRead.set(true)
                }
            }
        }
    }
}
