/*
 * Holds the page-numbering details of a paged result, and every field is nullable but defaults to
 * zero or empty text.
 */
package com.app.captainone.data.models.bases

import java.io.Serializable

data class MetaResponse(
    val current_page: Int? = 0,
    val from: Int? = 0,
    val last_page: Int? = 0,
    val path: String? = "",
    val per_page: Int? = 0,
    val to: Int? = 0,
    val total: Int? = 0
): Serializable
