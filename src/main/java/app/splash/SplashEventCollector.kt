/*
 * Turns the splash screen's current configuration value into at most one navigation callback each
 * time it is invoked as a suspend function. Every call reads the Compose State value and matches
 * it against the known destinations, mapping each to one of the injected callbacks. A native
 * banner destination is the only one that carries data: its placement id is wrapped in
 * MonetizationParams before being handed to its callback. PrepareFenveLix leads to no callback.
 */
package app.splash

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.wallpaper3.MonetizationParams
import app.navigation2.OpenBanner
import app.navigation2.OpenCatalog
import app.navigation2.OpenFullscreenTestAd
import app.navigation2.OpenGdpr
import app.navigation2.OpenNativeMonetizationBanner as OpenNativeBanner
import app.navigation2.OpenFenveLix
import app.navigation2.PrepareFenveLix
import app.navigation2.SplashConfigValue
import app.navigation2.StayOnSplash

class SplashEventCollector(
    private val onSplashFinished: () -> Unit,
    private val onOnboardingRequired: () -> Unit,
    private val onPaywallRequired: () -> Unit,
    private val onMainRequired: () -> Unit,
    private val onOpenNativeMonetizationBanner: (MonetizationParams) -> Unit,
    private val onRetryRequired: () -> Unit,
    private val state: State<SplashConfigValue>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any StayOnSplash value skips the dispatch entirely, so nothing is called while the
        // splash screen is meant to stay.
        if (state.value !is StayOnSplash) {
            when (state.value) {
                StayOnSplash.INSTANCE -> Unit
                OpenCatalog.INSTANCE -> onSplashFinished()
                OpenBanner.INSTANCE -> onOnboardingRequired()
                OpenGdpr.INSTANCE -> onPaywallRequired()
                OpenFenveLix.INSTANCE -> onMainRequired()
                is OpenNativeBanner -> onOpenNativeMonetizationBanner(
                    MonetizationParams(
                        (state.value as OpenNativeBanner).from.placementId
                    )
                )
                OpenFullscreenTestAd.INSTANCE -> onRetryRequired()
                // PrepareFenveLix deliberately triggers no callback.
                PrepareFenveLix.INSTANCE -> {}
            }
        }
    }
}
