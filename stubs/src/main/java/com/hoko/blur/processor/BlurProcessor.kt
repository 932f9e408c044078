// Stand-in for the blur processor of the hoko-blur library (com.hoko:hoko-blur), which no registry
// serves. Only the members the app calls. Whatever mode is set, it blurs with a box blur: a
// horizontal and a vertical pass of a moving average over 2 x radius + 1 pixels, on every
// channel including alpha.
package com.hoko.blur.processor

import android.graphics.Bitmap

/** Blurs bitmaps with the settings of a [BlurBuilder]. */
class BlurProcessor(builder: BlurBuilder) {
    @JvmField val mode: Int = builder.mode
    @JvmField val radius: Int = builder.radius
    @JvmField val sampleFactor: Float = builder.sampleFactor
    @JvmField val forceCopy: Boolean = builder.forceCopy

    /** Blurs the mutable [bitmap] in place and returns it. */
    fun blur(bitmap: Bitmap): Bitmap {
        if (radius <= 0) return bitmap
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        boxPass(pixels, buffer, width, height, horizontal = true)
        boxPass(buffer, pixels, width, height, horizontal = false)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun boxPass(source: IntArray, target: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var count = 0
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val pixel = source[if (horizontal) line * width + k else k * width + line]
                    a += pixel ushr 24; r += (pixel shr 16) and 0xff; g += (pixel shr 8) and 0xff; b += pixel and 0xff
                    count++
                }
                target[if (horizontal) line * width + i else i * width + line] =
                    ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }
}
