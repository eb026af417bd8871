/*
 * Carries optional about and terms texts inside a BaseResponse subclass, and its data field is
 * never null.
 */
package com.app.captainone.data.models.bases

import java.io.Serializable

data class ApplicationInfoResponse(
    val data: ApplicationInfoModel
) : BaseResponse() {
    data class ApplicationInfoModel(
        val about: String? = null,
        val terms: String? = null
    ) : Serializable
}
