package designsystem

import androidx.compose.ui.graphics.Color

/** The colour of a "#RRGGBB" or "#AARRGGBB" text (a widget's text colour). */
fun parseColorLong(color: String): Color = Color(android.graphics.Color.parseColor(color))
