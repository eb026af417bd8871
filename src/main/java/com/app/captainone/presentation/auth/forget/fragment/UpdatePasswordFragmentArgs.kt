/*
 * Holds the phone number, phone code and verification code passed to the password update screen,
 * and converts them to and from a Bundle or a SavedStateHandle. Writing stores each value under
 * its own key. Reading checks the keys in a fixed order (mPhone, phoneCode, verifyCode) and throws
 * IllegalArgumentException at the first one that is missing or null. A toBundle followed by
 * fromBundle gives back an equal instance, because data class equality compares all three fields.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdatePasswordFragmentArgs(
    val mPhone: String,
    val phoneCode: String,
    val verifyCode: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changing the returned bundle does not affect this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mPhone", this.mPhone)
        result.putString("phoneCode", this.phoneCode)
        result.putString("verifyCode", this.verifyCode)
        return result
    }

    /**
     * Uses the same key strings as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mPhone", this.mPhone)
        result.set("phoneCode", this.phoneCode)
        result.set("verifyCode", this.verifyCode)
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdatePasswordFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are unparcelled with
            // this class's loader.
            bundle.classLoader = UpdatePasswordFragmentArgs::class.java.classLoader
            // Checking containsKey first separates two failures: a missing key gets the "missing"
            // message, and a key stored with null gets the "non-null" message.
            val __mPhone : String?
            if (bundle.containsKey("mPhone")) {
            __mPhone = bundle.getString("mPhone")
            if (__mPhone == null) {
                throw IllegalArgumentException("Argument \"mPhone\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"mPhone\" is missing and does not have an android:defaultValue")
            }
            val __phoneCode : String?
            if (bundle.containsKey("phoneCode")) {
            __phoneCode = bundle.getString("phoneCode")
            if (__phoneCode == null) {
                throw IllegalArgumentException("Argument \"phoneCode\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            val __verifyCode : String?
            if (bundle.containsKey("verifyCode")) {
            __verifyCode = bundle.getString("verifyCode")
            if (__verifyCode == null) {
                throw IllegalArgumentException("Argument \"verifyCode\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"verifyCode\" is missing and does not have an android:defaultValue")
            }
            // Reached only if all three checks pass, so the constructor always receives non-null
            // strings.
            return UpdatePasswordFragmentArgs(__mPhone, __phoneCode, __verifyCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpdatePasswordFragmentArgs {
            // The same checks as fromBundle, but the values are read through the handle's generic
            // get, typed here as String?.
            val __mPhone : String?
            if (savedStateHandle.contains("mPhone")) {
              __mPhone = savedStateHandle["mPhone"]
              if (__mPhone == null) {
                throw IllegalArgumentException("Argument \"mPhone\" is marked as non-null but was passed a null value")
              }
            } else {
              throw IllegalArgumentException("Required argument \"mPhone\" is missing and does not have an android:defaultValue")
            }
            val __phoneCode : String?
            if (savedStateHandle.contains("phoneCode")) {
              __phoneCode = savedStateHandle["phoneCode"]
              if (__phoneCode == null) {
                throw IllegalArgumentException("Argument \"phoneCode\" is marked as non-null but was passed a null value")
              }
            } else {
              throw IllegalArgumentException("Required argument \"phoneCode\" is missing and does not have an android:defaultValue")
            }
            val __verifyCode : String?
            if (savedStateHandle.contains("verifyCode")) {
              __verifyCode = savedStateHandle["verifyCode"]
              if (__verifyCode == null) {
                throw IllegalArgumentException("Argument \"verifyCode\" is marked as non-null but was passed a null value")
              }
            } else {
              throw IllegalArgumentException("Required argument \"verifyCode\" is missing and does not have an android:defaultValue")
            }
            return UpdatePasswordFragmentArgs(__mPhone, __phoneCode, __verifyCode)
        }
    }
}
