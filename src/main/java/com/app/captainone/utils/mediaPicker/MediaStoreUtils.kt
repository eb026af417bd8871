/*
 * Looks a picked uri up in the media store and gives its file path; throws when the store has no
 * path for it, so callers can fall back to copying the content.
 */
package com.app.captainone.utils.mediaPicker

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object MediaStoreUtils {
    fun getResourceByUri(context: Context, uri: Uri): FileResource =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use {
            it.moveToFirst()
            FileResource(url = uri, path = it.getString(0)!!)
        }
}
