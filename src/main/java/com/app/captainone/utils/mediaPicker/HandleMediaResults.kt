/*
 * What AskImageVideoFragment does with each picker's answer: images (gallery, camera) are
 * compressed and handed to onGettingResult; files, documents and videos are handed to
 * onCaptureMedia. createCameraImageUri gives the camera a file in the app's cache to write to.
 */
package com.app.captainone.utils.mediaPicker

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

internal suspend fun handleImageResult(picker: AskImageVideoFragment, uri: Uri) = picker.compressAndSendImage(uri)

internal suspend fun compressSelectedImage(picker: AskImageVideoFragment, uri: Uri) = picker.compressAndSendImage(uri)

internal suspend fun handleFileResult(picker: AskImageVideoFragment, uri: Uri) = picker.captureFiles(uri)

internal suspend fun handlePdfResult(picker: AskImageVideoFragment, uri: Uri) = picker.captureFiles(uri)

internal suspend fun handleVideoResult(picker: AskImageVideoFragment, data: Intent, uri: Uri) = picker.captureFiles(uri)

internal suspend fun handleCapturedImage(success: Boolean, picker: AskImageVideoFragment) {
    if (success) picker.compressAndSendImage(picker.mPath)
}

internal fun createCameraImageUri(picker: AskImageVideoFragment): Uri {
    val dir = File(picker.mContext.cacheDir, "images").apply { mkdirs() }
    val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(picker.mContext, "${picker.mContext.packageName}.provider", file)
}
