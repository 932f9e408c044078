/*
 * Defines the two headline text styles: a 23sp bold and a 20sp medium Roboto style.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Unlike ButtonStyle, neither style sets letter spacing, so it stays unspecified in TextStyle.
 */
data class HeadlineStyle(
    val H1: TextStyle = TextStyle(
        fontSize = 23.sp,
        fontFamily = FontFamily(Font(R.font.roboto_bold))
    ),
    val H2: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    )
)
