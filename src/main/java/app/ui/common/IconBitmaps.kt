package app.ui.common

import android.graphics.Bitmap

// The icon bitmap helpers the theme installer's save tasks call (app.icons), on the UiHelpers
// object's drawing code. UiHelpers.kt, whose same-named functions these stand for, is not in the
// build.

/** This bitmap scaled to a 60 dp square with 13 dp rounded corners; the receiver is recycled. */
fun Bitmap.toRoundedIcon(): Bitmap = UiHelpers.createRoundedThumbnail(this)

/** A black 60 dp square with 13 dp rounded corners, stored when an icon cannot be loaded. */
fun createRoundedPlaceholder(): Bitmap = UiHelpers.createPlaceholderBitmap()

/** A copy of this bitmap with 20 dp rounded corners. */
fun Bitmap.toRoundedCornersBitmap(): Bitmap = UiHelpers.roundBitmapCorners(this)
