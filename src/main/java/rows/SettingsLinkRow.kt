/*
 * Draws one tappable settings row: a line of text from a string resource and a trailing arrow, on
 * a rounded surface as wide as its parent.
 */
package rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalThemeColors
import theme.LocalThemifyTypography
import theme.ThemePalette
import theme.ThemeShapes

/**
 * A settings row that opens something: the text of [textRes] and an arrow, the whole row calling
 * [onClick] when tapped.
 */
@Composable
fun SettingsLinkRow(textRes: Int, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the ripple take the rounded shape. Padding comes after clickable, so the padded edges
    // can be tapped too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(ThemeShapes.rounded)
            .background(ThemePalette.surface)
            .clickable(onClick = onClick)
            .padding(start = 14.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text all the width left over, which pushes the arrow to the end.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.weight(1f),
            color = colors.primaryText,
            style = LocalThemifyTypography.current.body.medium
        )
        // The auto-mirrored arrow flips in right-to-left layouts; it is decorative, so it has no
        // content description.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = colors.secondaryText)
    }
}
