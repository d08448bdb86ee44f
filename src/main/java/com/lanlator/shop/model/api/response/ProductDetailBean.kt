/*
 * Carries a product's detail data, including images, optional color and specification choices and
 * a video id, and makes it Parcelable. The isSeckill and isSellout flag strings become booleans by
 * comparing them with "1". writeToParcel and the Parcel constructor must keep the same field
 * order. Lists go through writeStringList and createStringArrayList, which also carry null for the
 * nullable colors and specifications. CREATOR builds instances through that constructor.
 */
package com.lanlator.shop.model.api.response

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailBean(
    val bus_GoodsID: String,
    val colors: List<String>?,
    val detailImg: List<String>,
    val goodName: String,
    val intro: String,
    // 是否为秒杀商品(是，1;否，0)
    val isSeckill: String,
    // 是否售罄(是，1;否，0)
    val isSellout: String,
    val marketPrice: String,
    val sellingPrice: String,
    val soldOut: Int,
    var specification: String?,
    val specifications: List<String>?,
    val topImgs: List<String>,
    var videoID: String?
) : Parcelable {

    /**
     * Kotlin allows this function to share the property's name because one is called with
     * parentheses; it gives the same answer as isSeckill_2.
     */
    fun isSeckill() = isSeckill == "1"

    val isSeckill_2: Boolean
        get() = isSeckill == "1"

    fun isSaleOut() = isSellout == "1"

    /**
     * detailImg and topImgs are read with !! to match their non-null types, while colors and
     * specifications may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bus_GoodsID)
        parcel.writeStringList(colors)
        parcel.writeStringList(detailImg)
        parcel.writeString(goodName)
        parcel.writeString(intro)
        parcel.writeString(isSeckill)
        parcel.writeString(isSellout)
        parcel.writeString(marketPrice)
        parcel.writeString(sellingPrice)
        // soldOut is non-null here, so it is written as a bare int with no presence flag, unlike
        // in ProductBean.
        parcel.writeInt(soldOut)
        parcel.writeString(specification)
        parcel.writeStringList(specifications)
        parcel.writeStringList(topImgs)
        parcel.writeString(videoID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailBean> {
        override fun createFromParcel(parcel: Parcel): ProductDetailBean {
            return ProductDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
