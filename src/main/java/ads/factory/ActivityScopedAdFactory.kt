/*
 * Builds a new interstitial ad for the current activity on each createAd call, using the second
 * hex id, the revenue tracker and the shared coroutine scope.
 */
package ads.factory

import app.ads.preview.AdRevenue
import app.ads.preview.AdRevenueTracker
import app.ids.AppIdentifiers
import app.ui5.Appearance
import ads.state2.InterstitialAdManager
import kotlinx.coroutines.CoroutineScope
import app.activity.ActivityHolder
import app.activity.ActivityProvider

class ActivityScopedAdFactory(
    private val activityProvider: ActivityProvider,
    private val adsProvider: AppIdentifiers,
    adRevenue: AdRevenue,
    private val scope: CoroutineScope
) : AdFactory {

    private val adRevenue: AdRevenueTracker = adRevenue

    override fun createAd(): Appearance? {
        // This cast throws unless the provider is an ActivityHolder. When no activity is held,
        // createAd returns null.
        val activity = (activityProvider as ActivityHolder).getActivity()
        return activity?.let { InterstitialAdManager(it, adsProvider.hexIdTwo, adRevenue, scope) }
    }
}
