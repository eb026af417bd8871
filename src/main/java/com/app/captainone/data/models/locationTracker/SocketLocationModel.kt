/*
 * Wraps a single numeric driver id, which is zero when none is given.
 */
package com.app.captainone.data.models.locationTracker

import java.io.Serializable

data class SocketLocationModel(
    val driver_id:Int =0
): Serializable
