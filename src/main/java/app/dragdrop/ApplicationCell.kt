package app.dragdrop

import androidx.compose.ui.graphics.ImageBitmap as a0_2

/**
 * Passes 1.2f to Dimension, above the 1f used by widget cells.
 */
data class ApplicationCell(val image: a0_2) : Dimension(1.2f)
