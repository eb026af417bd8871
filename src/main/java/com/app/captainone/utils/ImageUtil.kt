/*
 * Draws a vector drawable, tinted with a colour, into a bitmap marker icon.
 */
package com.app.captainone.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object ImageUtil {
    fun vectorToBitmap(context: Context, id: Int, color: Int): BitmapDescriptor {
        // mutate gives this drawable its own state, so the tint below does not change other users
        // of the same resource; the !! throws if the id names no drawable.
        val drawable = ContextCompat.getDrawable(context, id)!!.mutate()
        // The bitmap takes the drawable's intrinsic size, and setBounds makes the drawable fill it
        // exactly.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        // The tint is set before drawing so the colour ends up in the pixels.
        DrawableCompat.setTint(drawable, color)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
