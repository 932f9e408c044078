/*
 * Passes the value derived from the WatchAdsProperty request to setAdUnitId on the repository's
 * app properties.
 */
package app.sync5

import app.ads7.WatchAdsProperty

class ClearTypeJob(
    private val dataSource: EventRepository,
    private val request: WatchAdsProperty,
) {
    suspend fun run() {
        dataSource.appProperties.setAdUnitId(request.toWatchAdsValue().value)
    }
}
