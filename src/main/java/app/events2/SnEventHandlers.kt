package app.events2

import app.fenvelix.AnalyticsEventHandler
import app.fenvelix.BannerViewModel
import app.fenvelix.ProductIdSync
import app.fenvelix.SettingsRefresher
import app.fenvelix.TrackEventEmitter

/**
 * The banner view model's handlers of the sn event bridge's callbacks ([SnEventBridge]): each
 * runs the view model's handler of that callback.
 */
class SnEventHandlers(private val viewModel: BannerViewModel) {

    /** The banner asks to open [externalUrl] ([TrackEventEmitter]). */
    suspend fun trackEvent(externalUrl: String) = TrackEventEmitter(viewModel, externalUrl)()

    /** The banner's analytics event [eventName] of [bannerId] at [placementId] ([AnalyticsEventHandler]). */
    suspend fun handleAnalyticsEvent(bannerId: String, eventName: String, placementId: String) =
        AnalyticsEventHandler(viewModel, bannerId, placementId, eventName)()

    /** The banner reported a purchase: settings refreshed, container closed ([SettingsRefresher]). */
    suspend fun refreshSettings() = SettingsRefresher(viewModel)()

    /** The banner asks to buy [productId] at [placementId] ([ProductIdSync]). */
    suspend fun syncProductId(productId: String, placementId: String) = ProductIdSync(viewModel, productId, placementId)()
}

val BannerViewModel.emitter get() = SnEventHandlers(this)
val BannerViewModel.analyticsEventHandler get() = SnEventHandlers(this)
val BannerViewModel.settingsRefresher get() = SnEventHandlers(this)
val BannerViewModel.productIdSync get() = SnEventHandlers(this)
