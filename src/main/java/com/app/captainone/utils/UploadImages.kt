/*
 * Shrinks a photo before upload: scales it so its longer side is at most 1280 px, writes it as
 * JPEG (quality 80) to a temp file named after the given name, and returns that file's path.
 */
package com.app.captainone.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object UploadImages {
    private const val MAX_SIDE = 1280

    fun resizeAndCompressImageBeforeSend(path: String, name: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2 * MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        val out = File(System.getProperty("java.io.tmpdir"), "$name.jpg")
        out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.path
    }
}
