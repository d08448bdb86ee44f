/*
 * Holds one product entry from an API response and lets it move between Android components as a
 * Parcelable. writeToParcel writes the twelve fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. The
 * CREATOR companion builds instances through that constructor.
 */
package com.lanlator.shop.model.api.response

import android.os.Parcel
import android.os.Parcelable

data class ProductBean(
    var activityTitle: String?,
    var bus_GoodsID: String,
    var goodName: String,
    var intro: String,
    var inventory: String?,
    // 是否售罄(是，1;否，0)
    var isSellout: String,
    var marketPrice: String,
    var path: String,
    var sellingPrice: String,
    var soldOut: Int?,
    var color: String?,
    var spec: String?
) : Parcelable {

    /**
     * True only when isSellout is exactly "1"; "0" or any other value counts as not sold out.
     */
    fun sellOut() = isSellout == "1"

    /**
     * The !! reads match the non-null declared fields, while activityTitle, inventory, color and
     * spec keep a possibly null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading flag tells whether soldOut was written
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityTitle)
        parcel.writeString(bus_GoodsID)
        parcel.writeString(goodName)
        parcel.writeString(intro)
        parcel.writeString(inventory)
        parcel.writeString(isSellout)
        parcel.writeString(marketPrice)
        parcel.writeString(path)
        parcel.writeString(sellingPrice)
        // For example, soldOut = 5 writes 1 then 5, while null writes only 0, which tells the
        // reader to skip the value.
        soldOut?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(color)
        parcel.writeString(spec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductBean> {
        override fun createFromParcel(parcel: Parcel): ProductBean {
            return ProductBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductBean?> {
            return arrayOfNulls(size)
        }
    }

}
