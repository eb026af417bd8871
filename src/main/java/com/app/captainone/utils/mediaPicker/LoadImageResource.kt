/*
 * Sets the shared holder to a FileResource for the URI. It tries the media store first, then falls
 * back to a resource built from the URI and its real path.
 */
package com.app.captainone.utils.mediaPicker

import android.net.Uri
import android.util.Log
import com.app.captainone.utils.FilesVersionUtil
import kotlin.jvm.internal.Ref

internal suspend fun AskImageVideoFragment.loadImageResource(
        resulting: Ref.ObjectRef<FileResource?>,
        imageUri: Uri
    ) {
        resulting.element = try {
            MediaStoreUtils.getResourceByUri(mContext, imageUri)
        } catch (e: Exception) {
            Log.e("UploadError", ">>>: " + e.message)
            FileResource(
                url = imageUri,
                path = FilesVersionUtil.getRealPathFromUri(mContext, imageUri)
            )
        } catch (e: Throwable) {
            // Reached for Throwables that are not Exceptions, such as Errors; the holder then gets
            // a default-constructed FileResource.
            Log.e("UploadError Second", ">>>: " + e.message)
            FileResource()
        }
    }
