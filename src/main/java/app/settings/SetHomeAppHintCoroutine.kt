package app.settings

import app.analytics2.OnboardingEvent2
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import launcher.LauncherInteractorImpl

/**
 * Sends the onboarding event, then marks the launcher interactor as updating.
 */
fun SettingsViewModel.setHomeAppHint(): suspend CoroutineScope.() -> Unit = {
    launcherEventsTracker.client.send(OnboardingEvent2())

    (launcherInteractor as LauncherInteractorImpl).isUpdating.set(true)
}
