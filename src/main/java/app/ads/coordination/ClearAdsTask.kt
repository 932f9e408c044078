/*
 * Runs the analytics repository's clearEvents and returns its result untyped.
 */
package app.ads.coordination

internal class ClearAdsTask(
    private val coordinator: AdsCoordinator,
) {
    suspend fun run(): Any? {
        return coordinator.analyticsRepository.clearEvents()
    }
}
