/*
 * Builds a suspend block for the settings view model that reports a settings-badge tap event, then
 * flags the launcher interactor as updating.
 */
package app.settings

import app.analytics2.TapSettingsIconBadges
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import launcher.LauncherInteractorImpl

internal fun SettingsViewModel.setHomeAppHint(): suspend CoroutineScope.() -> Unit = {
    launcherEventsTracker.sender.onEvent(TapSettingsIconBadges())

    (launcherInteractor as LauncherInteractorImpl).isUpdating.set(true)
}
