/*
 * Casts the source to BannerAdController, wraps its revenueFlow in FlowWrapper with 7, and
 * collects it into l3_2(manager, 3).
 */
package app.ads6

import androidx.compose.ui.platform.l3_2
import ads.banner.AdSource
import ads.banner.BannerAdController
import v3.FlowWrapper

class AdRefreshCollector(
    private val source: AdSource,
    private val manager: AdRefreshManager,
) {

    suspend fun collect() {
        val flow = (source as BannerAdController).revenueFlow
        FlowWrapper(flow, 7).collect(l3_2(manager, 3))
    }
}
