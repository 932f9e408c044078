package app.ads5

import kotlinx.coroutines.flow.Flow

/**
 * An ad manager (banner, app-open, rewarded, native, interstitial) whose [events] the ads
 * coordinator collects for ad impressions.
 */
interface AdController {
    /** Events of the manager's ad; the impressions among them are recorded. */
    val events: Flow<Any?>
}
