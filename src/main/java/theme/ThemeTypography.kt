package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

private val robotoRegular = FontFamily(Font(R.font.roboto_regular))
private val robotoMedium = FontFamily(Font(R.font.roboto_medium))
private val robotoBold = FontFamily(Font(R.font.roboto_bold))

private fun style(size: TextUnit, family: FontFamily) = TextStyle(fontSize = size, fontFamily = family)

/** Body text: regular, medium and bold at 15sp, secondary 14sp, a 17sp title and a 15sp button label. */
@Immutable
data class BodyStyles(
    val regular: TextStyle = style(15.sp, robotoRegular),
    val medium: TextStyle = style(15.sp, robotoMedium),
    val bold: TextStyle = style(15.sp, robotoBold),
    val secondary: TextStyle = style(14.sp, robotoRegular),
    val title: TextStyle = style(17.sp, robotoBold),
    val button: TextStyle = style(15.sp, robotoBold),
)

/** Headlines: the primary one is 20sp medium. */
@Immutable
data class HeadlineStyles(val primary: TextStyle = style(20.sp, robotoMedium))

/** A large and a small size of one kind of text. */
@Immutable
data class SizedStyles(val large: TextStyle, val small: TextStyle)

/** A title and a body style. */
@Immutable
data class TitleBodyStyles(val title: TextStyle = style(17.sp, robotoBold), val body: TextStyle = style(15.sp, robotoRegular))

/** A button label style. */
@Immutable
data class ButtonStyles(val style: TextStyle = style(15.sp, robotoBold))

/** The app's text styles, on the Roboto fonts. */
@Immutable
data class ThemeTypography(
    val body: BodyStyles = BodyStyles(),
    val headline: HeadlineStyles = HeadlineStyles(),
    val titleStyles: SizedStyles = SizedStyles(style(22.sp, robotoBold), style(18.sp, robotoBold)),
    val labelStyles: SizedStyles = SizedStyles(style(15.sp, robotoRegular), style(13.sp, robotoRegular)),
    val styles: TitleBodyStyles = TitleBodyStyles(),
    val button: ButtonStyles = ButtonStyles(),
    val primary: TextStyle = style(15.sp, robotoMedium),
    val secondary: TextStyle = style(14.sp, robotoRegular),
)

/** The text styles of the screen around the composition. */
val LocalThemifyTypography = staticCompositionLocalOf { ThemeTypography() }

/** The same text styles under the name the app's other screens read them by. */
val LocalAppTypography = LocalThemifyTypography
