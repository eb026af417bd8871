/*
 * Resizes and compresses the image off the main thread, then switches to the main dispatcher to
 * deliver the result through sendCompressedImage.
 */
package com.app.captainone.utils.mediaPicker

import com.app.captainone.utils.UploadImages
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AskImageVideoFragment.compressImageAndSend(
        path: String,
        resulting: Ref.ObjectRef<FileResource?>
    ) {
        val compressedImageFile = withContext(Dispatchers.Default) {
            UploadImages.resizeAndCompressImageBeforeSend(
                path,
                System.currentTimeMillis().toString()
            )
        }

        // The listener's onGettingResult runs only after compression has returned, and on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            sendCompressedImage(resulting, compressedImageFile)
        }
    }
