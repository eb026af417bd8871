/*
 * Wraps an optional video URL in a BaseResponse subclass, and both data and video_url may be null.
 */
package com.app.captainone.data.models.bases

data class GetDownloadVideoUrlResponse(
    val data: DownloadedVideoUrl? = null
) : BaseResponse() {
    data class  DownloadedVideoUrl(
        val video_url: String? = null
    )
}
