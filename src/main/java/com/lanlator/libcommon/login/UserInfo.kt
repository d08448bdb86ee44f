/*
 * Holds a display name and avatar URL as a Parcelable, written and read back as two nullable
 * strings in matching order.
 */
package com.lanlator.libcommon.login

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val wxName : String?,
    val headUrl : String?
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wxName)
        parcel.writeString(headUrl)
    }

    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * Both fields may be null, so nothing is forced while reading; swapping the write order
         * would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }

    }


}
