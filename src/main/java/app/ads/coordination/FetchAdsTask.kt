/*
 * Runs the analytics repository's refreshEvents and returns its result untyped.
 */
package app.ads.coordination

internal class FetchAdsTask(
    private val coordinator: AdsCoordinator,
) {
    suspend fun run(): Any? {
        return coordinator.analyticsRepository.refreshEvents()
    }
}
