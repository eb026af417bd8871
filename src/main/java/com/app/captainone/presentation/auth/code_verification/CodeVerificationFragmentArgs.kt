/*
 * Carries the three string arguments of the code verification screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys flag, phone_number and phone_code. Each reader
 * falls back to the constructor default when a key is absent. It throws IllegalArgumentException
 * when the key is present but holds a null value, so a missing argument and an explicit null are
 * handled differently. Each writer and its matching reader use the same keys, so a value survives
 * the round trip unchanged.
 */
package com.app.captainone.presentation.auth.code_verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults are verify for flag and the string 0 for both phone fields. They apply whenever a key
 * is missing on read.
 */
data class CodeVerificationFragmentArgs(
    val flag: String = "verify",

    val phoneNumber: String = "0",

    val phoneCode: String = "0"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("flag", this.flag)
        result.putString("phone_number", this.phoneNumber)
        result.putString("phone_code", this.phoneCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("flag", this.flag)
        result.set("phone_number", this.phoneNumber)
        result.set("phone_code", this.phoneCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeVerificationFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // resolves against the app's classes.
            bundle.classLoader = CodeVerificationFragmentArgs::class.java.classLoader
            val __flag : String?
            if (bundle.containsKey("flag")) {
            __flag = bundle.getString("flag")
            // Example: a bundle holding only phone_number yields flag verify, the given number and
            // phone_code 0. A bundle with flag mapped to null throws here instead.
            if (__flag == null) {
                throw IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value.")
            }
        } else {
            __flag = "verify"
        }
            val __phone_number : String?
            if (bundle.containsKey("phone_number")) {
            __phone_number = bundle.getString("phone_number")
            if (__phone_number == null) {
                throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
            }
        } else {
            __phone_number = "0"
        }
            val __phone_code : String?
            if (bundle.containsKey("phone_code")) {
            __phone_code = bundle.getString("phone_code")
            if (__phone_code == null) {
                throw IllegalArgumentException("Argument \"phone_code\" is marked as non-null but was passed a null value.")
            }
        } else {
            __phone_code = "0"
        }
            return CodeVerificationFragmentArgs(__flag, __phone_number, __phone_code)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CodeVerificationFragmentArgs {
            // Unlike fromBundle, no class loader is set here. Values are read straight from the
            // handle, using the same keys, defaults and null checks.
            val __flag : String?
            if (savedStateHandle.contains("flag")) {
                __flag = savedStateHandle["flag"]
                if (__flag == null) {
                    throw
                            IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value")
                }
            } else {
                __flag = "verify"
            }
            val __phone_number : String?
            if (savedStateHandle.contains("phone_number")) {
                __phone_number = savedStateHandle["phone_number"]
                if (__phone_number == null) {
                    throw
                            IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value")
                }
            } else {
                __phone_number = "0"
            }
            val __phone_code : String?
            if (savedStateHandle.contains("phone_code")) {
                __phone_code = savedStateHandle["phone_code"]
                if (__phone_code == null) {
                    throw
                            IllegalArgumentException("Argument \"phone_code\" is marked as non-null but was passed a null value")
                }
            } else {
                __phone_code = "0"
            }
            return CodeVerificationFragmentArgs(__flag, __phone_number, __phone_code)
        }
    }
}
