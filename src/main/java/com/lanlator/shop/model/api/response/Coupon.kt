/*
 * Parcelable coupon record; @Parcelize generates its parcel code, so the constructor fields define
 * what gets written and restored.
 */
package com.lanlator.shop.model.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Coupon(
        var basePrice: Int,
        var bus_Coupon_UserID: String,
        var couponName: String,
        var couponValue: Float,
        var overtime: String
) : Parcelable
