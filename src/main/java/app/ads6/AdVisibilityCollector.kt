/*
 * Casts the source to BannerAdController and collects its state flow into an EmitDispatcher built
 * from 4, the manager and the source.
 */
package app.ads6

import ads.banner.AdSource
import ads.banner.BannerAdController
import app.launcher.flow.EmitDispatcher

class AdVisibilityCollector(
    private val source: AdSource,
    private val manager: AdRefreshManager,
) {

    suspend fun collect() {
        val state = (source as BannerAdController).state
        state.collect(EmitDispatcher(4, manager, source))
    }
}
