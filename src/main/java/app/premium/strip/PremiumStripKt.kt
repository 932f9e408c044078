/*
 * Renders a tappable gradient banner that fades in and out according to view model state.
 * PremiumStrip reads the PremiumStripViewModel state, shows or hides the row through
 * AnimatedVisibility, and turns any tap into a GetPremiumStrip2 event passed to onEvent.
 * PremiumStripRow only lays out an icon, a title, a button label and a circular arrow badge over a
 * horizontal gradient, reporting taps through its onClick.
 */
package app.premium.strip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyridex.themify.feature.ads.premium.strip.PremiumStripViewModel
import designsystem.StripShape
import premium.BaseEvent
import premium.GetPremiumStrip2
import theme.AppTheme
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

@Composable
fun PremiumStrip(
    modifier: Modifier = Modifier,
    onEvent: (BaseEvent) -> Unit = IgnoreArgLambda,
    model: PremiumStripViewModel = hiltViewModel(),
) {
    // Reading the collected state during composition subscribes this composable, so each new state
    // recomposes it and re-evaluates isShown.
    val state = model.state.collectAsState().value
    AnimatedVisibility(
        visible = state.isShown(),
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Every tap on the row sends the same GetPremiumStrip2 event, and the row never sees the
        // event type.
        PremiumStripRow { onEvent(GetPremiumStrip2) }
    }
}

@Composable
private fun PremiumStripRow(
    onClick: () -> Unit = EmptyAction,
) {
    // Modifier order matters here: the outer 16dp padding insets the strip from the screen edges,
    // the 40dp height, clip and gradient apply inside that inset, and the inner 9dp/12dp padding
    // spaces the content from the strip's edges. Because clickable comes after the inner padding,
    // its hit area is only the padded-in content region.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(40.dp)
            .clip(StripShape)
            .background(Brush.horizontalGradient(gradientColors))
            .padding(start = 9.dp, end = 12.dp)
            // No ripple on the strip
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_premium_strip),
            contentDescription = "Premium Strip Icon",
            modifier = Modifier.size(24.dp),
        )
        Spacer(Modifier.size(8.dp))
        // weight(1f) gives the title all the width left after the fixed-size icon, spacers, label
        // and badge, which pushes the GET label and badge to the right edge.
        Text(
            text = stringResource(R.string.strip_banner_title),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = AppTheme.colors.inlineText,
            style = AppTheme.typography.body.title,
        )

        Text(
            text = stringResource(R.string.strip_banner_get_button),
            color = AppTheme.colors.inlineText,
            style = AppTheme.typography.body.button,
        )

        Spacer(Modifier.size(6.dp))
        // The uneven padding leaves a 9dp square for the arrow inside the 22dp circle (22 - 6 - 7
        // = 9 each way), shifted slightly toward the start and bottom.
        Box(
            modifier = Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.accent)
                .padding(start = 6.dp, top = 7.dp, end = 7.dp, bottom = 6.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_black_clip),
                contentDescription = "Premium Strip GET Icon",
            )
        }
    }
}

/**
 * The strip's gradient runs left to right from the first color to the second.
 */
private val gradientColors = listOf(
    Color(0xFFFF8677),
    Color(0xFFFF5662),
)
