/*
 * Suspends while the ads facade from startup dependencies loads.
 */
package app.jobs

import app.ads.config.AdsFacade

internal class AdsInitJob(private val dependencies: StartupDependencies) {
    suspend fun run() = (dependencies.adsInteractor as AdsFacade).load()
}
