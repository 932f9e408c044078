/*
 * Sets the app properties' placement to the watch-ads value converted from the given event.
 */
package app.sync5

import app.ads7.WatchAdsProperty

class NotifyTypeCoroutine(
    private val owner: EventRepository,
    private val event: WatchAdsProperty
) {
    operator fun invoke() {
        owner.appProperties.setPlacement(event.toWatchAdsValue().value)
    }
}
