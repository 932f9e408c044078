/*
 * Suspending callback that emits each SettingsItem it receives into the view model's eventChannel.
 */
package app.settings

import app.settings.model.SettingsItem
import com.cyridex.themify.feature.settings.SettingsViewModel

internal class ForwardSettingsEmit(
    private val viewModel: SettingsViewModel
) : suspend (SettingsItem) -> Unit {
    override suspend fun invoke(t: SettingsItem) {
        viewModel.eventChannel.emit(t)
    }
}
