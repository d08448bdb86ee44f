/*
 * Parcelable category record with an ID, type name and URL, whose parcel code @Parcelize
 * generates.
 */
package com.lanlator.shop.model.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryBean(
        var bus_GoodTypeID: String,
        var typeName: String,
        var url: String
) : Parcelable
