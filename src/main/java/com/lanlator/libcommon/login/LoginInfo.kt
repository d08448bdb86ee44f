/*
 * Carries the phone and token from a successful login as a Parcelable. The Creator reads the two
 * strings back in the same order writeToParcel writes them.
 */
package com.lanlator.libcommon.login

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录成功后的数据信息
 */
data class LoginInfo(
    val phone: String?,
    val token: String

) : Parcelable {

    companion object {
        @JvmField val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(token)
    }

    class Creator :Parcelable.Creator<LoginInfo>{
        /**
         * The token is non-null, so a parcel whose second string is null throws here.
         */
        override fun createFromParcel(parcel: Parcel): LoginInfo {
            return LoginInfo(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginInfo?> {
            return arrayOfNulls(size)
        }

    }

}
