/*
 * Upload body for a file that reports its progress: while okhttp writes it, the listener hears the
 * percentage sent so far, then onFinish; a failed write reports onError.
 */
package com.app.captainone.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

open class ProgressRequestBody(
    private val file: File,
    private val listener: UploadCallbacks,
    private val mediaType: String = "multipart/form-data"
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError() {}
        fun onFinish() {}
    }

    override fun contentType(): MediaType? = mediaType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var uploaded = 0L
        try {
            file.inputStream().use { input ->
                val buffer = ByteArray(2048)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    listener.onProgressUpdate((100 * uploaded / total.coerceAtLeast(1)).toInt())
                }
            }
            listener.onFinish()
        } catch (e: Exception) {
            listener.onError()
            throw e
        }
    }
}
