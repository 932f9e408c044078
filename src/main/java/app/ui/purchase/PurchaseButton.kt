/*
 * Draws a full-width purchase call-to-action: a gradient pill holding a centred, localised label
 * and a trailing arrow, which calls the caller's onClick when tapped. Colours and typography come
 * from the app's composition locals, so the button follows whatever theme is provided above it.
 */
package app.ui.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonShape
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Start and end colours of the horizontal gradient painted behind the button. List order sets
 * which colour sits on the left.
 */
val purchaseButtonGradient = listOf(
    Color(0xFF8BB8E8),
    Color(0xFF6566C4)
)

/**
 * onClick defaults to an empty lambda, so a call with no argument draws the button but does
 * nothing when tapped.
 */
@Composable
fun purchaseButton(onClick: () -> Unit = { }) {
    // Modifier order decides the sizes. The outer 28dp padding insets the gradient, and the inner
    // 24dp padding comes before clickable, so the tap area is narrower than the painted pill. On a
    // 360dp-wide screen the gradient spans 304dp and the clickable area 256dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = 28.dp, end = 28.dp)
            .background(
                brush = Brush.horizontalGradient(purchaseButtonGradient),
                shape = ButtonShape
            )
            .padding(start = 24.dp, end = 24.dp)
            // Click without ripple indication
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),

        verticalAlignment = Alignment.CenterVertically,

        ) {
        // weight(1f) gives the label all the row width left after the arrow. Its extra 24dp start
        // padding shifts the centred text away from the pill's inner left edge.
        Text(
            text = stringResource(R.string.continue_with_purchase),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp)
                .weight(1f),
            color = LocalAppColors.current.buttonText,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.button.regular
        )
        // Drawn after the weighted text, so the arrow stays at the end of the row.
        Image(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = "Right Arrow",
        )
    }
}
