// Stand-in for the blur builder of the hoko-blur library (com.hoko:hoko-blur), which no registry
// serves. Only the members the app calls.
package com.hoko.blur.processor

import android.content.Context

/**
 * The settings of a blur: the blur mode, the radius in pixels, the factor the bitmap is scaled by
 * before blurring, and whether the input bitmap is copied instead of blurred in place.
 */
class BlurBuilder(val context: Context) {
    @JvmField var mode: Int = 0
    @JvmField var radius: Int = 5
    @JvmField var sampleFactor: Float = 5.0f
    @JvmField var forceCopy: Boolean = false
}
