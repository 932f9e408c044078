package app.settings

import app.analytics2.TapSettingsHomeApp
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports the tap on the settings' set-as-home-app row
 * ("tap_settings_home_app") through the view model's launcher events tracker.
 */
internal class TrackSettingsHomeAppAction(private val viewModel: SettingsViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launcherEventsTracker.sender.onEvent(TapSettingsHomeApp())
    }
}
