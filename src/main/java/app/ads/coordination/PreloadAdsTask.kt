/*
 * Runs the analytics repository's preloadEvents and returns its result untyped.
 */
package app.ads.coordination

internal class PreloadAdsTask(
    private val coordinator: AdsCoordinator,
) {
    suspend fun run(): Any? {
        return coordinator.analyticsRepository.preloadEvents()
    }
}
