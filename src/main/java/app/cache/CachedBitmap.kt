/*
 * Pairs a bitmap with an untyped extras map, and toString labels it Value.
 */
package app.cache

import android.graphics.Bitmap

data class CachedBitmap(val bitmap: Bitmap, val extras: Map<*, *>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
