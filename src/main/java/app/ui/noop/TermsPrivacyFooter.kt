/*
 * Draws a full-width footer row with an underlined terms-of-use link at the start and a
 * privacy-policy link at the end, each running its own callback when tapped. Both callbacks
 * default to shared do-nothing objects, so callers may omit either. The two links share one text
 * color and font setup, and tapping shows no ripple.
 */
package app.ui.noop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * ARGB literal: alpha 0x32 is 50 of 255, so the text is black at about 20% opacity.
 */
val TermsPrivacyTextColor = Color(0x32000000)

@Composable
fun TermsAndPrivacyFooter(
    termsAction: () -> Unit = NoOpUnitAction,
    privacyAction: () -> Unit = NoOpUnitAction2,
) {
    // Horizontal insets are 34 dp at the start and 33 dp at the end.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 34.dp, end = 33.dp),
    ) {
        // Both boxes have weight 1, so each link gets half the row width; this box aligns its text
        // to the start and the second to the end.
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // indication = null turns off the press ripple, and each link remembers its own
            // interaction source so it lasts across recompositions.
            Text(
                text = stringResource(R.string.terms_of_use),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = termsAction,
                ),
                fontSize = 13.5.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                letterSpacing = 0.03.sp,
                style = TextStyle(
                    color = TermsPrivacyTextColor,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Styled the same way as the terms link; any font, size or color change must be made
            // in both places to keep them matching.
            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = privacyAction,
                ),
                fontSize = 13.5.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                letterSpacing = 0.03.sp,
                style = TextStyle(
                    color = TermsPrivacyTextColor,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
    }
}
