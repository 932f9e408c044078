/*
 * Merges the ads config and ads toggles flows from the remote config repository into one AdsConfig
 * stream and holds it as a StateFlow in the given scope, starting from Disabled.
 */
package ads2

import app.debug.banner.FlowUtils
import config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.LoggerHolder
import logging.RemoteConfigSync
import remoteconfig.RemoteConfigRepositoryImpl

class AdsConfigFlow(
    remoteConfigRepository: RemoteConfigRepository,
    scope: CoroutineScope,
) {

    val configFlow: StateFlow<AdsState>

    init {
        val repository = remoteConfigRepository as RemoteConfigRepositoryImpl
        // combine emits only after both sources have emitted once, then again on each change of
        // either.
        val combined = combine(
            FlowUtils.asConfigFlow(repository.adsConfig),
            FlowUtils.asConfigFlow(repository.adsToggles),
        ) { s1, s2 -> AdsConfig(s1, s2) }
        LoggerHolder.e("ADS:")
        RemoteConfigSync.sync()
        // Upstream stays collected for 5000 ms after the last subscriber leaves; until a combined
        // value arrives, value reads Disabled.
        configFlow = combined.stateIn(scope, SharingStarted.WhileSubscribed(5000), Disabled)
    }

    /** True while the start-up ad is the interstitial (the app-open interstitial may show). */
    val areAdsAllowed: Boolean
        get() = configFlow.value is LaunchLimitedAd
}
