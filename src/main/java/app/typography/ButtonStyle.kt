/*
 * Defines the three button text styles, all bold Roboto with letter spacing fixed at zero.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * B1 is 17sp, B2 is 15sp and B3 is 14sp; each default builds its own font family from the same
 * bold resource, and copy() can replace any one of them.
 */
data class ButtonStyle(
    val B1: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        letterSpacing = 0.sp
    ),
    val B2: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        letterSpacing = 0.sp
    ),
    val B3: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold)),
        letterSpacing = 0.sp
    )
)
