package components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import settings.SettingsEntry
import settings.SettingsType
import theme.ThemeShapes
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The label of the action button of a settings row of [type]. */
internal fun labelOf(type: SettingsType): Int = when (type) {
    SettingsType.FULL_ACCESS -> R.string.settings_action_full_access
    SettingsType.SET_THEMIFY_AS_HOME -> R.string.settings_action_set_as_home
    SettingsType.CLEAR -> R.string.settings_action_clear
}

/** The label of a row's button of [type], centred in at least the rows' shared label width ([entry]). */
@Composable
private fun ActionLabel(type: SettingsType, entry: SettingsEntry?) {
    val minWidth = Modifier.widthIn(min = (entry?.currentProgress ?: 0f).dp)
    Text(stringResource(labelOf(type)), minWidth, textAlign = TextAlign.Center)
}

/**
 * The action button at the end of a settings row: its label follows [type] and keeps at least the
 * width the rows' buttons share ([entry]).
 */
@Composable
fun SettingsActionButton(type: SettingsType, entry: SettingsEntry?, onClick: () -> Unit) {
    Button(onClick = onClick, shape = ThemeShapes.rounded) {
        ActionLabel(type, entry)
    }
}

/**
 * The text button of a row of [type] (e.g. clearing a search field); its label keeps the shared
 * width [entry] as in [SettingsActionButton], and [enabled] off greys it out and ignores taps.
 */
@Composable
fun ClickableText(type: SettingsType, entry: SettingsEntry?, enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        ActionLabel(type, entry)
    }
}
