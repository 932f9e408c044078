/*
 * Defines the label text styles, pairing each size with a bold or a medium Roboto weight.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The digit sets the size (1 is 19sp, 2 is 17sp, 3 is 15sp, 4 is 14sp) and the suffix sets the
 * weight. Size 2 exists only in bold. No style sets letter spacing, so it stays unspecified.
 */
data class LabelStyle(
    val L1Bold: TextStyle = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    val L1Medium: TextStyle = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    ),
    val L2Bold: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    val L3Bold: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    val L3Medium: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    ),
    val L4Bold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    val L4Medium: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    )
)
