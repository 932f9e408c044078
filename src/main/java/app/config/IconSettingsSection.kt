/*
 * Draws one settings row for the icon notification badges: a title that fills the spare width,
 * then an info button, a small gap and a switch. The switch only mirrors enabled, and toggling it
 * calls the same onClick as tapping the row, so the new checked value is ignored and the switch
 * changes only when the caller passes a new enabled.
 */
package app.config

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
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
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The settings row of the icon notification badges: its switch shows whether the badges are on
 * ([enabled], the notification access); tapping the row or the switch runs [onClick] (the access
 * settings), the info button [onInfoClick].
 */
@Composable
fun IconSettingsSection(enabled: Boolean, onClick: () -> Unit, onInfoClick: () -> Unit) {
    // Clip comes before background and clickable so the fill and the ripple follow the rounded
    // shape; padding comes last, so it lies inside the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(ThemeShapes.rounded)
            .background(ThemePalette.surface)
            .clickable(onClick = onClick)
            .padding(start = 14.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 pushes the button and the switch to the end of the row.
        Text(
            text = stringResource(R.string.settings_icon_badges_title),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.primaryText,
            style = LocalThemifyTypography.current.body.medium,
        )
        // The button handles its own taps, so tapping it runs onInfoClick rather than the row's
        // onClick.
        IconButton(onClick = onInfoClick) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
        Spacer(Modifier.size(4.dp))
        Switch(checked = enabled, onCheckedChange = { onClick() })
    }
}
