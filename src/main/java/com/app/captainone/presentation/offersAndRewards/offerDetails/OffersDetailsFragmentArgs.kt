/*
 * Carries the offer details screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "offerId" and "flag". Both readers apply the same
 * rule to each key. A missing key gives the default, "0" or "offer". A key present with a null
 * value throws IllegalArgumentException. Otherwise the stored string is used, so writing and then
 * reading returns both values unchanged.
 */
package com.app.captainone.presentation.offersAndRewards.offerDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OffersDetailsFragmentArgs(
    val offerId: String = "0",
    val flag: String = "offer"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putString("flag", this.flag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerId", this.offerId)
        result.set("flag", this.flag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OffersDetailsFragmentArgs {
            bundle.classLoader = OffersDetailsFragmentArgs::class.java.classLoader
            val offerId: String
            // containsKey separates a missing key, which falls back to the default, from a key
            // stored as null, which is rejected. For example, a bundle holding only "flag" =
            // "reward" yields offerId "0" and flag "reward".
            if (bundle.containsKey("offerId")) {
                offerId = bundle.getString("offerId")
                    ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            } else {
                offerId = "0"
            }

            val flag: String
            if (bundle.containsKey("flag")) {
                flag = bundle.getString("flag")
                    ?: throw IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value.")
            } else {
                flag = "offer"
            }

            return OffersDetailsFragmentArgs(offerId, flag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OffersDetailsFragmentArgs {
            val offerId: String
            // Uses the same missing-versus-null rule as fromBundle, so arguments restored from
            // saved state match those read from a bundle.
            if (savedStateHandle.contains("offerId")) {
                offerId = savedStateHandle.get<String>("offerId") ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value")
            } else {
                offerId = "0"
            }

            val flag: String
            if (savedStateHandle.contains("flag")) {
                flag = savedStateHandle.get<String>("flag") ?: throw IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value")
            } else {
                flag = "offer"
            }

            return OffersDetailsFragmentArgs(offerId, flag)
        }
    }
}
