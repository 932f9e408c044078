package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import app.banner7.RewardedAdsState
import app.factory.TextBuilder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Appends the progress suffix of the rewarded videos, "\n(2/3)": 2 videos still to watch (in a
 * muted colour) out of 3. The Kotlin form of RewardedProgressText.appendProgress, whose Java copy
 * names the span style by R8 names and stays out of the build.
 */
fun TextBuilder.appendProgress(state: RewardedAdsState) {
    // The leading newline puts the suffix on its own line below the preceding text.
    append("\n(")
    val id = pushStyle(
        SpanStyle(
            color = Color(4293634717L),
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
        )
    )
    try {
        append(state.left.value.toString())
    } finally {
        pop(id)
    }
    append("/")
    append("${state.fullCountOfVideo.value})")
}
