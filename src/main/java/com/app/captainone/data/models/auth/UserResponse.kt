/*
 * Response carrying an optional user model and a has-password flag, on top of BaseResponse.
 */
package com.app.captainone.data.models.auth

import com.app.captainone.data.models.bases.BaseResponse

data class UserResponse(
    val data: UserModel? = null,
    val has_password: Boolean? = null,
) : BaseResponse()
