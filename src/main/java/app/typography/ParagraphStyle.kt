/*
 * Defines the paragraph text styles, mostly in regular-weight Roboto.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Sizes run from P1 at 16sp down to P5 at 12sp in 1sp steps. Only P2 also has a medium variant, at
 * the same 15sp. No style sets letter spacing.
 */
data class ParagraphStyle(
    val P1Regular: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    ),
    val P2Medium: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    ),
    val P2Regular: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    ),
    val P3Regular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    ),
    val P4Regular: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    ),
    val P5Regular: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    )
)
