/*
 * Result of posting an attachment, whose type defaults to "profile" and can be reassigned.
 */
package com.app.captainone.data.models.general

import com.app.captainone.data.models.bases.BaseResponse

data class PostAttachmentResponse(
    val data: String? = null,
    var type: String? = "profile",
) : BaseResponse()
