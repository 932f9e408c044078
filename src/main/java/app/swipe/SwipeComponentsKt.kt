/*
 * Provides two composable building blocks: a full-size translucent dark overlay that reports taps,
 * and a centered image-over-caption item that takes its height from the parent column's weight.
 * SwipeItem needs its caller's ColumnScope and the drawable and string resource ids to show.
 */
package app.swipe

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.AppColorHolder
import designsystem.AppTypography

/**
 * Black with alpha 0x8A (138 of 255, about 54% opacity), so content beneath the overlay stays
 * partly visible.
 */
private val buttonColor = Color(0x8A000000)

@Composable
fun ActionButton(
    onClick: () -> Unit = NoOpAction,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = buttonColor,
    ) {
        // The clickable Box fills the whole Surface, so a tap anywhere on the overlay calls
        // onClick.
        Box(modifier = Modifier.fillMaxSize().clickable(onClick = onClick))
    }
}

@Composable
fun SwipeItem(
    columnScope: ColumnScope,
    imageRes: Int,
    textRes: Int,
) {
    Column(
        modifier = with(columnScope) { Modifier.fillMaxWidth().weight(1.5f) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = "Horizontal Swipe Image",
        )
        Spacer(Modifier.size(12.dp))
        Text(
            text = stringResource(textRes),
            modifier = Modifier.fillMaxWidth(),
            color = AppColorHolder.current.inlineText,
            textAlign = TextAlign.Center,
            style = AppTypography.current.paragraph.label,
        )
    }
}
