package com.app.captainone.utils.mediaPicker

import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a FileResource for the image URI and, if it has a path, hands that path on for compression
 * and delivery.
 */
internal suspend fun AskImageVideoFragment.compressAndSendImage(imageUri: Uri) = coroutineScope {
        val resulting = Ref.ObjectRef<FileResource?>()


        val imageResourceTask = async { loadImageResource(resulting, imageUri) }
        imageResourceTask.await()

        if (resulting.element != null) {
            if (resulting.element?.path != null) {
                val path = resulting.element?.path

                if (path != null) {
                    // This scope is not a child of coroutineScope, so the function returns before
                    // compression and the listener call finish.
                    CoroutineScope(Dispatchers.Default).launch {
                        compressImageAndSend(path,resulting)
                    }
                }
            }
        }
    }
