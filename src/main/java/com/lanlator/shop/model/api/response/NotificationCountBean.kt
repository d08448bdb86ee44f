/*
 * Carries an integer notification count together with a time kept as a string.
 */
package com.lanlator.shop.model.api.response

data class NotificationCountBean(var count: Int, var time: String)
