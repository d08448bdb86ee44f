/*
 * Groups the notification messages that share one date string, as a response delivers them.
 */
package com.lanlator.shop.model.api.response

data class NotificationDetailListBean(var date: String, var message: List<NotificationMessageBean>)
