/*
 * Turns a picked content uri into a file the app can read and upload: a copy of its content in
 * the app's cache, named after the uri's last segment.
 */
package com.app.captainone.utils

import android.content.Context
import android.net.Uri
import java.io.File

object FilesVersionUtil {
    fun createTempFileForUpload(context: Context, uri: Uri): File {
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "upload_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String = createTempFileForUpload(context, uri).path
}
