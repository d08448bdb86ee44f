/*
 * Parcelable address record; isDefault_2 reads the string default flag as a Boolean, and any value
 * other than exactly "1" counts as false.
 */
package com.lanlator.shop.model.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressBean(
        var bus_AddressID: String,
        var city: String?,
        var consignee: String,
        var detailedAddress: String,
        var phone: String,
        var isDefault:String="0"
): Parcelable {

    // The default flag is stored as "1" / "0"
    fun isDefault_2()=isDefault=="1"
}
