package previewui

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The switch of a details screen's preview: shown when [visible], on when [checked]. It only
 * shows the state; the screen changes it through its own actions.
 */
@Composable
fun PreviewSwitch(visible: Boolean, checked: Boolean, modifier: Modifier) {
    if (visible) {
        Switch(checked = checked, onCheckedChange = null, modifier = modifier)
    }
}
