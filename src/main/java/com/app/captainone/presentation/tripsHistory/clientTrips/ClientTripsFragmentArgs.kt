/*
 * Holds the boolean argument "is_scheduled" for the client trips screen and moves it between the
 * navigation Bundle and a SavedStateHandle. Both readers treat a missing key as false, which
 * matches the constructor default.
 */
package com.app.captainone.presentation.tripsHistory.clientTrips

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClientTripsFragmentArgs(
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
        // The value is stored as a non-null Boolean, so fromSavedStateHandle can read it back
        // without hitting its null check.
        result.set("is_scheduled", this.isScheduled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientTripsFragmentArgs {
            bundle.setClassLoader(ClientTripsFragmentArgs::class.java.classLoader)
            val __isScheduled : Boolean
            // Without this check, an absent key would also read as false through getBoolean, but
            // the check makes the fallback explicit.
            if (bundle.containsKey("is_scheduled")) {
                __isScheduled = bundle.getBoolean("is_scheduled")
            } else {
                __isScheduled = false
            }
            return ClientTripsFragmentArgs(__isScheduled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClientTripsFragmentArgs {
            val __isScheduled : Boolean?
            if (savedStateHandle.contains("is_scheduled")) {
                __isScheduled = savedStateHandle["is_scheduled"]
                // A stored null fails here, while a missing key does not; a handle with no entry
                // produces isScheduled = false.
                if (__isScheduled == null) {
                    throw
                    IllegalArgumentException("Argument \"is_scheduled\" of type boolean does not support null values")
                }
            } else {
                __isScheduled = false
            }
            return ClientTripsFragmentArgs(__isScheduled)
        }
    }
}
