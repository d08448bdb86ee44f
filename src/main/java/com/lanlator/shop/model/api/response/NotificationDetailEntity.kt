/*
 * Represents one row of a multi-type list, either a date header or a notification item, told apart
 * by itemType matched against the companion constants; isRead is observable so bound views can
 * follow read changes.
 */
package com.lanlator.shop.model.api.response

import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.entity.MultiItemEntity

data class NotificationDetailEntity(override val itemType: Int, val date: String, val title: String,
                                    var isRead: ObservableBoolean, val time: String, val content: String,
                                    var message: NotificationMessageBean?): MultiItemEntity {

    companion object {
        /**
         * Both type values can be read anywhere but reassigned only within this class.
         */
        var TYPE_DATE = 1
            private set
        var TYPE_ITEM = 2
            private set
    }

}
