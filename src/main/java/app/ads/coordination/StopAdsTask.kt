/*
 * Runs the analytics repository's stopEvents and returns its result untyped.
 */
package app.ads.coordination

internal class StopAdsTask(
    private val coordinator: AdsCoordinator,
) {
    suspend fun run(): Any? {
        return coordinator.analyticsRepository.stopEvents()
    }
}
