// Stand-in for the bitmap helpers of the hoko-blur library (com.hoko:hoko-blur), which no registry
// serves. Only the members the app calls.
package com.hoko.blur.util

import android.graphics.Bitmap

/** Bitmap helpers of the blur library. */
object BitmapUtil {

    /**
     * [bitmap] scaled by [factor] (both sides, at least one pixel each); a factor of 1 returns the
     * bitmap itself.
     */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, factor: Float): Bitmap {
        if (factor == 1.0f) return bitmap
        val width = maxOf(1, (bitmap.width * factor).toInt())
        val height = maxOf(1, (bitmap.height * factor).toInt())
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
