package app.graphics

import android.graphics.Bitmap

/** A decoded bitmap (the launcher screen's wallpaper) held as one value for a Compose state. */
data class BitmapHolder(val bitmap: Bitmap?)
