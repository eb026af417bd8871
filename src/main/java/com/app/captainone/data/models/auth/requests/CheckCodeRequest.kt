/*
 * Carries a verification code with its phone code and phone, and makes it Parcelable by writing
 * and reading the three strings in one fixed order.
 */
package com.app.captainone.data.models.auth.requests

import android.os.Parcel
import android.os.Parcelable

data class CheckCodeRequest(
    val code: String? = null,
    val phone_code: String? = null,
    val phone: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckCodeRequest> {
        override fun createFromParcel(parcel: Parcel): CheckCodeRequest {
            return CheckCodeRequest(parcel)
        }

        override fun newArray(size: Int): Array<CheckCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order that writeToParcel writes, so changing either side alone would swap
     * fields; null strings round-trip as null.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        phone_code = parcel.readString(),
        phone = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(phone_code)
            writeString(phone)
        }
    }
}
