/*
 * Draws a row of two underlined links, terms of use on the left and privacy policy on the right,
 * each taking half the width. LegalLinks lays out the row and hands each label's string resource,
 * corner alignment and click handler to LegalLinkButton, which renders the clickable text.
 */
package app.legal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
 * Text color shared by every LegalLinkButton.
 */
val overlayColor = Color(0x32000000)

@Composable
fun LegalLinks(
        openTerms: () -> Unit = EmptyClickAction,
        openPrivacy: () -> Unit = EmptyPrivacyAction,
) {
    // Asymmetric padding (34 dp start, 33 dp end) plus equal weights give each link the same share
    // of the remaining width.
    androidx.compose.foundation.layout.Row(
            modifier =
                    Modifier.fillMaxWidth().padding(start = 34.dp, end = 33.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
    ) {
        LegalLinkButton(
                textRes = R.string.terms_of_use,
                modifier = Modifier.weight(1f),
                alignment = Alignment.BottomStart,
                onClick = openTerms
        )
        LegalLinkButton(
                textRes = R.string.privacy_policy,
                modifier = Modifier.weight(1f),
                alignment = Alignment.BottomEnd,
                onClick = openPrivacy
        )
    }
}

@Composable
fun LegalLinkButton(
        textRes: Int,
        modifier: Modifier,
        alignment: Alignment,
        onClick: () -> Unit
) {
    // The box takes the caller's weighted modifier and pins the text to the given corner, so a
    // short label sits at the bottom edge of its half.
    Box(modifier = modifier, contentAlignment = alignment) {
        Text(
                text = stringResource(textRes),
                modifier =
                        Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClick
                        ),
                fontSize = 13.5.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                letterSpacing = 0.03.sp,
                style =
                        TextStyle(
                                color = overlayColor,
                                textDecoration = TextDecoration.Underline
                        )
        )
    }
}
