/*
 * Collects resources for a captured URI and passes the list, with the current request, to
 * onCaptureMedia.
 */
package com.app.captainone.utils.mediaPicker

import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun AskImageVideoFragment.captureFiles(imageUri: Uri) {
        val resulting = Ref.ObjectRef<java.util.ArrayList<FileResource>>()
        // Set before addFileResource runs so there is a list to add to; if both lookups fail, the
        // listener gets it empty.
        resulting.element = arrayListOf()
        val addFileResourceTask = coroutineScope {
            async {
                addFileResource(
                    resulting,
                    imageUri
                )
            }
        }
        addFileResourceTask.await()

        mListener.onCaptureMedia(this.request, resulting.element)
    }
