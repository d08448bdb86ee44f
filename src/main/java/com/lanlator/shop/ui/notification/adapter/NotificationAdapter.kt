/*
 * Adapts a mutable list of NotificationEntity into item_notification rows, where BaseQuickAdapter
 * creates data-binding holders and calls convert once per row to hand over that item.
 */
package com.lanlator.shop.ui.notification.adapter

import com.lanlator.shop.R
import com.lanlator.shop.databinding.ItemNotificationBinding
import com.lanlator.shop.model.entity.NotificationEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationAdapter(data: MutableList<NotificationEntity>):
    BaseQuickAdapter<NotificationEntity, BaseDataBindingHolder<ItemNotificationBinding>>(R.layout.item_notification, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemNotificationBinding>, item: NotificationEntity) {

        // The safe call skips the row if the holder has no binding; otherwise the layout renders
        // everything from its notification variable.
        holder.dataBinding?.apply {
            notification = item
        }
    }

}
