/*
 * Holds the offer id and flag for the rewards and offers destination. It converts them to and from
 * a Bundle or a SavedStateHandle under the keys "offerId" and "flag". Both readers treat a missing
 * key differently from a key that maps to null: a missing key falls back to the default, and a
 * null value throws.
 */
package com.app.captainone.presentation.offersAndRewards

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RewardsAndOffersFragmentArgs(
  public val offerId: String = "0",
  public val flag: String = "offer",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    result.putString("flag", this.flag)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("offerId", this.offerId)
    result.set("flag", this.flag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RewardsAndOffersFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(RewardsAndOffersFragmentArgs::class.java.classLoader)
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __offerId = "0"
      }
      val __flag : String?
      if (bundle.containsKey("flag")) {
        __flag = bundle.getString("flag")
        if (__flag == null) {
          throw IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __flag = "offer"
      }
      return RewardsAndOffersFragmentArgs(__offerId, __flag)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsAndOffersFragmentArgs {
      // Applies the same default-or-throw rules as fromBundle, reading through the handle's
      // contains and indexed get.
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        __offerId = savedStateHandle["offerId"]
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value")
        }
      } else {
        __offerId = "0"
      }
      val __flag : String?
      if (savedStateHandle.contains("flag")) {
        __flag = savedStateHandle["flag"]
        if (__flag == null) {
          throw IllegalArgumentException("Argument \"flag\" is marked as non-null but was passed a null value")
        }
      } else {
        __flag = "offer"
      }
      return RewardsAndOffersFragmentArgs(__offerId, __flag)
    }
  }
}
