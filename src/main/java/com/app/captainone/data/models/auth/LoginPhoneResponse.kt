/*
 * Phone-login response that adds three user-state flags to the BaseResponse fields, each
 * defaulting to null.
 */
package com.app.captainone.data.models.auth

import com.app.captainone.data.models.bases.BaseResponse

data class LoginPhoneResponse(
    var is_old_user: Boolean? = null,
    var has_password: Boolean? = null,
    var register_completed: Boolean? = null,
) : BaseResponse()
