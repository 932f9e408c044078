/*
 * Chooses one of three ad types by kind. Kind 0 builds an app-open ad and kind 1 a LoadStateAd
 * from a Context, while any other kind builds a rewarded ad for the current activity, each with
 * its own hex id. The Context constructor takes kind from the caller, while the ActivityProvider
 * constructor fixes it to 2.
 */
package ads.factory

import android.content.Context
import app.ads.preview.AdRevenue
import app.ads.preview.AdRevenueTracker
import app.appopen.AppOpenAdManager
import app.ids.AppIdentifiers
import app.loadstate2.LoadStateAd
import app.ui5.Appearance
import ads4.RewardedAdController
import app.activity.ActivityHolder
import app.activity.ActivityProvider

class ProvidedAdFactory private constructor(
    private val kind: Int,
    private val source: Any,
    private val adsProvider: AppIdentifiers, adRevenue: AdRevenue
) : AdFactory {

    private val adRevenue: AdRevenueTracker = adRevenue

    constructor(context: Context, adsProvider: AppIdentifiers, adRevenue: AdRevenue, kind: Int) :
            this(kind, context, adsProvider, adRevenue)

    constructor(activityProvider: ActivityProvider, adsProvider: AppIdentifiers, adRevenue: AdRevenue) :
            this(2, activityProvider, adsProvider, adRevenue)

    override fun createAd(): Appearance? {
        return when (kind) {
            0 -> AppOpenAdManager(source as Context, adsProvider.hexIdFive, adRevenue)
            1 -> LoadStateAd(source as Context, adsProvider.hexIdSix, adRevenue)
            else -> {
                val activity = (source as ActivityProvider as ActivityHolder).getActivity()
                // This returns null when the provider holds no activity.
                activity?.let { RewardedAdController(it, adsProvider.hexIdOne, adRevenue) }
            }
        }
    }
}
