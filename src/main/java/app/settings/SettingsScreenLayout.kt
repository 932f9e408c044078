/*
 * Bundles a SettingsState with fifteen callbacks and, when invoked in composition, hands all of
 * them unchanged to SettingsScreen. Constructing the object captures the state and callbacks once,
 * and invoke only reads them back without transforming anything. Of the callbacks, only
 * onArrow4Click takes an argument, a DeviceInfo.
 */
package app.settings

import androidx.compose.runtime.Composable
import app.ads.ui.SettingsScreen
import app.settings.model.SettingsState
import deviceinfo.DeviceInfo

internal class SettingsScreenLayout(
    private val settingsState: SettingsState,
    private val onBackClick: () -> Unit,
    private val onArrow1Click: () -> Unit,
    private val onArrow2Click: () -> Unit,
    private val onArrow3Click: () -> Unit,
    private val onArrow4Click: (DeviceInfo) -> Unit,
    private val onArrow5Click: () -> Unit,
    private val onArrow6Click: () -> Unit,
    private val onResultEmojiClick: () -> Unit,
    private val onAboutTextSecondaryClick: () -> Unit,
    private val onHeartClick: () -> Unit,
    private val onArrow7Click: () -> Unit,
    private val onArrow8Click: () -> Unit,
    private val onArrow9Click: () -> Unit,
    private val onBackButtonClick: () -> Unit,
    private val onSupportButtonClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Named arguments tie each callback to its parameter, so a change in SettingsScreen's
        // parameter order cannot silently swap two handlers of the same () -> Unit type.
        SettingsScreen(
            settingsState = settingsState,
            onBackClick = onBackClick,
            onArrow1Click = onArrow1Click,
            onArrow2Click = onArrow2Click,
            onArrow3Click = onArrow3Click,
            onArrow4Click = onArrow4Click,
            onArrow5Click = onArrow5Click,
            onArrow6Click = onArrow6Click,
            onResultEmojiClick = onResultEmojiClick,
            onAboutTextSecondaryClick = onAboutTextSecondaryClick,
            onHeartClick = onHeartClick,
            onArrow7Click = onArrow7Click,
            onArrow8Click = onArrow8Click,
            onArrow9Click = onArrow9Click,
            onBackButtonClick = onBackButtonClick,
            onSupportButtonClick = onSupportButtonClick
        )
    }
}
