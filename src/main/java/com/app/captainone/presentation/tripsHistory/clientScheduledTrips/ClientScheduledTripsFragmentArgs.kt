/*
 * Holds the one boolean navigation argument "is_scheduled" for the scheduled trips screen and
 * turns it into, or reads it back from, a Bundle or a SavedStateHandle. Both readers give false
 * when the key is missing, so toBundle followed by fromBundle, or the SavedStateHandle pair, gives
 * back the same value.
 */
package com.app.captainone.presentation.tripsHistory.clientScheduledTrips

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientScheduledTripsFragmentArgs(
    val isScheduled: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_scheduled", this.isScheduled)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_scheduled", this.isScheduled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientScheduledTripsFragmentArgs {
            bundle.setClassLoader(ClientScheduledTripsFragmentArgs::class.java.classLoader)
            val __isScheduled : Boolean
            // The key check separates a missing argument from a stored one; a bundle without
            // "is_scheduled" yields false, the same as the constructor default.
            if (bundle.containsKey("is_scheduled")) {
                __isScheduled = bundle.getBoolean("is_scheduled")
            } else {
                __isScheduled = false
            }
            return ClientScheduledTripsFragmentArgs(__isScheduled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientScheduledTripsFragmentArgs
                {
                    val __isScheduled : Boolean?
                    if (savedStateHandle.contains("is_scheduled")) {
                        __isScheduled = savedStateHandle["is_scheduled"]
                        // A key that is present but holds null is rejected instead of being read
                        // as false, so a handle holding "is_scheduled" = null throws while an
                        // empty handle gives false.
                        if (__isScheduled == null) {
                            throw
                            IllegalArgumentException("Argument \"is_scheduled\" of type boolean does not support null values")
                        }
                    } else {
                        __isScheduled = false
                    }
                    return ClientScheduledTripsFragmentArgs(__isScheduled)
                }
    }
}
