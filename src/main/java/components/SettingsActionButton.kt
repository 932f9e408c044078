package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import settings.SettingsEntry
import settings.SettingsType
import theme.ThemeShapes
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import kotlin.math.roundToInt

/** The label of the action button of a settings row of [type]. */
private fun labelOf(type: SettingsType): Int = when (type) {
    SettingsType.FULL_ACCESS -> R.string.settings_action_full_access
    SettingsType.SET_THEMIFY_AS_HOME -> R.string.settings_action_set_as_home
    SettingsType.CLEAR -> R.string.settings_action_clear
}

/**
 * The action button at the end of a settings row: its label follows [type], and while [entry]
 * holds the progress of the row's action, the percentage follows the label.
 */
@Composable
fun SettingsActionButton(type: SettingsType, entry: SettingsEntry?, onClick: () -> Unit) {
    Button(onClick = onClick, shape = ThemeShapes.rounded) {
        Text(stringResource(labelOf(type)))
        if (entry != null) {
            Spacer(Modifier.width(6.dp))
            Text("${entry.currentProgress.roundToInt()}%")
        }
    }
}

/**
 * The text button of a row of [type] (e.g. clearing a search field); [entry] adds the progress of
 * its action as in [SettingsActionButton], and [enabled] off greys it out and ignores taps.
 */
@Composable
fun ClickableText(type: SettingsType, entry: SettingsEntry?, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(stringResource(labelOf(type)))
        if (entry != null) {
            Spacer(Modifier.width(6.dp))
            Text("${entry.currentProgress.roundToInt()}%")
        }
    }
}
