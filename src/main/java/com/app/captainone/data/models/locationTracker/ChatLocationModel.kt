/*
 * Holds a location as latitude and longitude strings plus a place text, all serializable.
 */
package com.app.captainone.data.models.locationTracker

import java.io.Serializable

data class ChatLocationModel(
    val lat: String,
    val lng: String,
    val location: String
): Serializable
