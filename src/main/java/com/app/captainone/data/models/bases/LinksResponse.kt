/*
 * Holds pagination link strings, and each one defaults to empty text rather than null.
 */
package com.app.captainone.data.models.bases

import java.io.Serializable

data class LinksResponse(
    val first: String = "",
    val last: String = "",
    val next: String = "",
    val prev: String = "",
): Serializable
