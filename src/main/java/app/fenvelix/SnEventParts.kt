package app.fenvelix

import app.billing.session.PlanType
import app.listener2.Listener
import purchase.BannerEventSender
import repository.ApplicationStateRepository
import repository.BillingRepository
import app.sync5.BillingRepository as BillingRepositoryImpl

// The banner view model's members as the sn event bridge's handlers (AnalyticsEventHandler,
// ProductIdSync, SettingsRefresher, TrackEventEmitter) call them.

/** The id of the HTML banner an sn event came from. */
@JvmInline
value class AdLoadPayload(val value: String)

/** The placement (the onboarding name) of the HTML banner an sn event came from. */
@JvmInline
value class SnPlacementId(val value: String)

/** A product the HTML banner asks to buy. */
@JvmInline
value class SnProductId(val value: String)

/** The banner's analytics: its banner events sender. */
val BannerViewModel.analytics: BannerEventSender get() = subscriptionEventsTracker

/** The sender's amplitude tracker. */
val BannerEventSender.tracker: Listener get() = amplitudeSender

/** Sends [event] to this tracker. */
fun Listener.track(event: app.analytics2.BaseEvent) = onEvent(event)

/** Closing events of the banner's container (the events flow). */
val BannerViewModel.closeEvents get() = eventsFlow

/** The banner's container was closed (event_banner_close): the closing event and the banner job. */
suspend fun BannerViewModel.onBannerClosed() = collectEvents()

/** The banner was shown (event_banner_show): reported as viewed for the stored deep link. */
class BannerShownHandler(private val viewModel: BannerViewModel) {
    suspend operator fun invoke() = viewModel.trackPlacementEvent()
}

/** What a purchase from the banner needs: the application state (the network). */
val BannerViewModel.premiumRepository: ApplicationStateRepository get() = applicationStateRepository

/** A purchase can be made from the HTML banner only while the device is online. */
fun ApplicationStateRepository.isAdsPremium(): Boolean = isConnectionAvailable()

/** Reloads the purchases and returns the plan they give. */
suspend fun BillingRepository.getPlan(): PlanType = refreshProducts()

/** True while the plan is premium. */
fun PlanType.isActive(): Boolean = isPremium()

/** The store details of [productId], or null when the store has none. */
suspend fun BillingRepository.findProduct(productId: SnProductId) = fetchProductStatus(productId.value)

/** Starts the Play Billing purchase flow of the one-time product [productId]. */
fun BillingRepository.purchaseInApp(productId: SnProductId) = (this as BillingRepositoryImpl).launchInAppPurchase(productId.value)

/** Starts the Play Billing purchase flow of the subscription [productId]. */
fun BillingRepository.purchaseSubscription(productId: SnProductId) = launchSubscriptionPurchase(productId.value)

/** Refreshes the purchases (after the banner reported a purchase), so the plan is current. */
suspend fun BannerViewModel.refreshSettings() {
    billingRepository.refreshProducts()
}
