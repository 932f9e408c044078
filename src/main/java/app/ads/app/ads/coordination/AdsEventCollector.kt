package app.ads.coordination

import d40.a_2
import d40.b_2
import app.ads7.AdImpression
import kotlinx.coroutines.flow.FlowCollector

internal class AdsEventCollector(
    private val coordinator: AdsCoordinator,
) : FlowCollector<AdImpression> {
    override suspend fun emit(value: AdImpression) {
        b_2.a.e("ADS:")
        a_2.a()

        // Saved before tracking; if saveAd throws, trackAd is skipped and the error propagates.
        coordinator.adsRepository.saveAd(value)

        b_2.a.e("ADS:")
        a_2.a()

        coordinator.analyticsRepository.trackAd(action = value)

        b_2.a.e("ADS:")
        a_2.a()
    }
}
