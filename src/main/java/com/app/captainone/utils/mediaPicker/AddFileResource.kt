/*
 * Looks up a FileResource for the URI through the media store and adds it to the shared list. If
 * that lookup fails, it adds a resource built from the URI and its real file path instead.
 */
package com.app.captainone.utils.mediaPicker

import android.net.Uri
import com.app.captainone.utils.FilesVersionUtil
import kotlin.jvm.internal.Ref

internal suspend fun AskImageVideoFragment.addFileResource(
        resulting: Ref.ObjectRef<java.util.ArrayList<FileResource>>,
        imageUri: Uri
    ) {
        try {
            resulting.element.add(MediaStoreUtils.getResourceByUri(mContext, imageUri))

        } catch (e: Exception) {
            // Fall back to the raw file path when the media store lookup fails
            try {
                val path = FilesVersionUtil.getRealPathFromUri(mContext, imageUri)
                resulting.element.add(
                    FileResource(
                        url = imageUri,
                        path = path
                    )
                )
            } catch (e: Exception) {
                // If both lookups fail, nothing is added and the list can stay empty.
                e.printStackTrace()
            }
        }
    }
