/*
 * Holds a phone, phone code and user type, which defaults to driver, and parcels the three strings
 * in a fixed order that the private constructor reads back.
 */
package com.app.captainone.data.models.auth.requests

import android.os.Parcel
import android.os.Parcelable

data class ForgotPasswordRequest(
    val phone: String? = null,
    val phone_code: String? = null,
    val user_type: String = "driver"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ForgotPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordRequest {
            return ForgotPasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<ForgotPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in writeToParcel's order; user_type is non-null when written, so the !! holds for
     * parcels this class writes, while a null in that slot would throw NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        phone = parcel.readString(),
        phone_code = parcel.readString(),
        user_type = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(phone)
            writeString(phone_code)
            writeString(user_type)
        }
    }
}
