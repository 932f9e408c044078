/*
 * Drop payload for an application cell, carrying the icon bitmap supplied at registration.
 */
package app.dragdrop

import androidx.compose.ui.graphics.ImageBitmap

data class ApplicationCell(val image: ImageBitmap) : Dimension(1.2f)
