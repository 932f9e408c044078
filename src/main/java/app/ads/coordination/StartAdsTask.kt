/*
 * Runs the analytics repository's startEvents and returns its result untyped.
 */
package app.ads.coordination

internal class StartAdsTask(
    private val coordinator: AdsCoordinator,
) {
    suspend fun run(): Any? {
        return coordinator.analyticsRepository.startEvents()
    }
}
