/*
 * Serializable profile-edit request with all-null defaults; only the two special-needs fields are
 * var, so they can change after construction.
 */
package com.app.captainone.data.models.auth.requests

import java.io.Serializable

data class EditProfileRequest(
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val avatar: String? = null,
    var is_with_special_needs: Int? = null,
    var special_needs: String? = null,
) : Serializable
