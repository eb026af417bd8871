/*
 * Puts the compressed file's path on the shared result holder, logs it, and passes the updated
 * resource and an empty Intent to the listener.
 */
package com.app.captainone.utils.mediaPicker

import android.content.Intent
import android.util.Log
import kotlin.jvm.internal.Ref

internal fun AskImageVideoFragment.sendCompressedImage(
        resulting: Ref.ObjectRef<FileResource?>,
        compressedImageFile: String
    ) {
        resulting.element?.path = compressedImageFile
        Log.e("UploadError", "PATH >>>: " + resulting.element?.path)
        mListener.onGettingResult(request, Intent(), resulting.element!!)
    }
