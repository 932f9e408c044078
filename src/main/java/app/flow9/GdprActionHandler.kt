/*
 * Records consent and then moves the GDPR flow on. The AppLovin consent update runs on the ads use
 * case's dispatcher, then a true boolean setting is stored through the launch repository on its IO
 * dispatcher. Each withContext suspends until its block returns, so these steps run strictly in
 * order.
 */
package app.flow9

import app.consent2.Fetcher
import app.navigation4.PrepareFenveLixAction
import com.cyridex.themify.feature.banner.gdpr.GdprViewModel
import app.sync5.LaunchDataRepository
import app.sync5.SetBooleanSettingContinuation
import app.privacy.AppLovinConsentUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GdprActionHandler(private val viewModel: GdprViewModel) : Fetcher {
    override suspend fun fetch() {
        withContext(viewModel.updateAdsApplovinSettingsUseCase.dispatcher) {
            (AppLovinConsentUpdater(viewModel.updateAdsApplovinSettingsUseCase, true, false, true, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        // The cast throws ClassCastException if the repository is any other type.
        val launchRepository = viewModel.launchRepository as LaunchDataRepository
        withContext(launchRepository.ioDispatcher) {
            SetBooleanSettingContinuation(launchRepository, true).invoke()
        }
        // Still preparing: open the banner, otherwise re-emit the current state
        if (viewModel.uiState.value == PrepareFenveLixAction.INSTANCE) {
            viewModel.openSnOnboardingBannerUseCase.handleDeepLink()
        } else {
            // This path sends the unchanged state again, so collectors see it once more.
            viewModel.events.emit(viewModel.uiState.value)
        }
    }
}
