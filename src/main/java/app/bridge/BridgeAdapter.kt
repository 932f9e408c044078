/*
 * Forwards each of its three overrides unchanged to the wrapped bridge source, passing arguments
 * through by name and returning that source's results, including null, as they come.
 */
package app.bridge

import ads.blocker2.BlockerAdsSource
import app.sync5.Sync
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId

class BridgeAdapter(
    val bridge: BlockerAdsSource
) : Bridge, BlockerAdsSource {

    override suspend fun loadConfig(): Any? {
        return bridge.loadConfig()
    }

    override fun registerAdsListener(adsListener: Sync) {
        bridge.registerAdsListener(adsListener = adsListener)
    }

    override suspend fun fetchBlockerAds(
        id: BlockerAdsId,
    ): Any? {
        return bridge.fetchBlockerAds(
            id = id,
        )
    }
}
