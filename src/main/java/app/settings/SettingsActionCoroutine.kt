/*
 * Builds a suspend block that casts the view model's interactor to BannerLifecycleListener and
 * hands it the premium-settings deep link.
 */
package app.settings

import com.cyridex.themify.feature.settings.SettingsViewModel
import app.fenvelix.BannerLifecycleListener as SnInteractorImpl
import kotlinx.coroutines.CoroutineScope
import premium.GetPremiumSettings

internal fun SettingsViewModel.settingsAction(): suspend CoroutineScope.() -> Unit = {
    (snInteractor as SnInteractorImpl).handleDeepLink(GetPremiumSettings)
}
