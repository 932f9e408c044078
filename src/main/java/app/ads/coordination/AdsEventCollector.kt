/*
 * Saves each impression to the ads repository, then tracks it in analytics; saving is awaited
 * first.
 */
package app.ads.coordination

import timber.log.Timber
import app.ads7.AdImpression
import kotlinx.coroutines.flow.FlowCollector

internal class AdsEventCollector(
    private val coordinator: AdsCoordinator,
) : FlowCollector<AdImpression> {
    override suspend fun emit(value: AdImpression) {
        // The tag is set again before each log call because it lasts for one call only.
        Timber.tag("ADS:")
        Timber.d("")

        coordinator.adsRepository.saveAd(value)

        Timber.tag("ADS:")
        Timber.d("")

        coordinator.analyticsRepository.trackAd(action = value)

        Timber.tag("ADS:")
        Timber.d("")
    }
}
