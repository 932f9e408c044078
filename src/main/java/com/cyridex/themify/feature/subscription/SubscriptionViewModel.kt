/*
 * Backs the paywall web view. It resolves the placement from saved state, then exposes
 * MonetizationContent through a replaying flow and web-view events and commands through
 * non-replaying flows. On creation it starts the subscription-update and purchase collectors.
 * mapProducts rebuilds the products with live billing prices and trial data. trackBannerEvent and
 * collectPurchaseState report only when bannerId is set and not blank.
 */
package com.cyridex.themify.feature.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import webview.events.UrlFilter
import com.cyridex.themify.core.domain.entity.billing.BillingProduct
import command.BannerCommandHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import placement.Placement
import plans.Product
import plans.TrialProduct
import plans.WeeklyPricedProduct
import app.paywall.GetYearlyPriceByWeekUseCase as NotificationParams
import repository.ApplicationStateRepository
import repository.BillingRepository
import repository.LaunchRepository
import purchase.BannerEventSender
import webviewdata.WebViewInjectDataMapper
import app.subscription.RefreshBillingJob
import billing.ProductType
import billing.SuccessPurchase
import events.ReadyEvent
import kotlinx.coroutines.flow.filterIsInstance
import purchase.PurchaseEventProductData

/**
 * savedStateHandle is a plain parameter, not a property, because it is used only to resolve the
 * placement.
 */
class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val webViewInjectDataMapper: WebViewInjectDataMapper,
    private val webViewCommandHandler: BannerCommandHandler,
    internal val webViewCallbacksHandler: UrlFilter,
    internal val billingRepository: BillingRepository,
    internal val subscriptionEventsTracker: BannerEventSender,
    internal val applicationStateRepository: ApplicationStateRepository,
    internal val launchRepository: LaunchRepository,
    private val getYearlyPriceByWeekUseCase: NotificationParams
) : ViewModel() {
    /**
     * A missing "placementId" falls back to the FIRST_SESSION_START key. Any other string that is
     * not a Placement key makes fromKey throw, so the view model is never built.
     */
    internal val placement = Placement.fromKey(
        savedStateHandle.get<String>("placementId") ?: Placement.FIRST_SESSION_START.key
    )

    /**
     * With replay 4, a new collector first gets up to the last four values, nulls included, and
     * then any later ones.
     */
    internal val mutableState =
        MutableSharedFlow<MonetizationContent?>(
            replay = 4
        )
    val state =
        mutableState.asSharedFlow()

    /**
     * No replay: an event emitted while nothing collects is lost.
     */
    internal val eventChannel = MutableSharedFlow<WebViewEvent>(replay = 0)
    val events =
        eventChannel.asSharedFlow()

    /**
     * Commands behave like events: they are not replayed and are dropped when nothing is
     * collecting.
     */
    internal val commandChannel = MutableSharedFlow<SubscriptionCommand>(replay = 0)
    val commands =
        commandChannel.asSharedFlow()

    /**
     * Stays null until something outside this class sets it; while it is null or blank, banner and
     * purchase tracking are skipped.
     */
    var bannerId: String? = null

    /**
     * Initializers and init blocks run in declaration order, so placement is already resolved when
     * it is logged here.
     */
    init {
        AppLogger.d("placement -> $placement")
        with(viewModelScope) {
            launch {
                awaitSubscriptionUpdates()
            }
            launch {
                collectPurchaseState()
            }
        }
    }

    /**
     * Fills the products with their billing prices; a product without billing data is kept as it is.
     */
    internal suspend fun mapProducts(products: List<Product>): List<Product> {
        // Sized to the input; the output keeps the input order and has one entry per product.
        val result = ArrayList<Product>(products.size)
        for (product in products) {
            // Products are looked up one at a time, so there is one suspending billing call per
            // product, in sequence.
            val billingProduct = billingRepository.fetchProductStatus(product.productId)
            if (billingProduct == null) {
                result.add(product)
                continue
            }
            val billingPrice = billingProduct.price
            // This when has no else branch, so these two types cover every Product.
            val updated = when (product) {
                is WeeklyPricedProduct -> {
                    val price = billingPrice.formatted
                    // The weekly price becomes null whenever the use case returns null.
                    val weeklyPrice = getYearlyPriceByWeekUseCase(billingPrice.formatted)?.value
                    WeeklyPricedProduct(
                        product.productId,
                        product.duration,
                        product.durationType,
                        price,
                        weeklyPrice,
                        product.durationRate,
                    )
                }
                is TrialProduct -> {
                    // A subscription's free-trial duration takes priority, then the product's own
                    // value. For example, Subs with freeTrial null gives product.trialDuration,
                    // and InApp always gives product.trialDuration.
                    val trialDuration = when (billingPrice) {
                        is BillingProduct.Price.InApp -> product.trialDuration
                        is BillingProduct.Price.Subs ->
                            (billingPrice as BillingProduct.Price.Subs).freeTrial?.duration
                                ?: product.trialDuration
                    }
                    val price = billingPrice.formatted
                    // Trial availability is looked up by the billing product's id, not by
                    // product.productId.
                    val isTrialAvailable = billingRepository.isTrialAvailable(billingProduct.id)
                    TrialProduct(
                        product.productId,
                        product.duration,
                        product.durationType,
                        price,
                        product.ratedPrice,
                        product.durationRate,
                        isTrialAvailable,
                        trialDuration,
                        product.trialDurationType,
                    )
                }
            }
            result.add(updated)
        }
        return result
    }

    /** Emits the start-load command once (app.subscription.awaitSubscriptionUpdates). */
    private suspend fun awaitSubscriptionUpdates() = app.subscription.awaitSubscriptionUpdates(this)

    /**
     * Each successful purchase is tracked under the shown banner's id (when there is one), then
     * the paywall is done.
     */
    private suspend fun collectPurchaseState() {
        // This collects for the lifetime of viewModelScope, and every purchase event that is not a
        // SuccessPurchase is skipped.
        billingRepository.purchaseEvents.filterIsInstance<SuccessPurchase>().collect { purchase ->
            val id = bannerId
            if (!id.isNullOrBlank()) {
                // INAPP maps to "inapp", and every other ProductType maps to "subs".
                val type = if (purchase.type == ProductType.INAPP) "inapp" else "subs"
                val productData = PurchaseEventProductData(purchase.productId, type, purchase.price.subtitle, purchase.price.weight)
                subscriptionEventsTracker.sendPurchase(id, placement.event.name, productData)
            }
            // ReadyEvent is emitted even when tracking was skipped because there was no banner id.
            eventChannel.emit(ReadyEvent)
        }
    }

    /** Records the paywall as seen (app.subscription.RefreshBillingJob). */
    private suspend fun refreshBilling() = RefreshBillingJob(this).execute()

    /**
     * Sends the viewed event only when bannerId is non-null and not blank; otherwise it only logs.
     */
    fun trackBannerEvent() {
        AppLogger.d("trackBannerEvent")
        AppLogger.i("SUBSCRIPTION: track banner event")
        val id = bannerId
        id?.let {
            AppLogger.i("SUBSCRIPTION: banner id -> $it")
            if (it.isNotBlank()) {
                AppLogger.i("SUBSCRIPTION: start track event with banner id -> $it")
                AppLogger.i("SUBSCRIPTION: send banner event")
                subscriptionEventsTracker.sendBannerViewed(it, placement.event.name)
            }
        }
    }

    fun trackScreenOpened() {
        AppLogger.d("trackScreenOpened")
        // Each call launches a new refresh, so calling it more than once repeats the work.
        viewModelScope.launch { refreshBilling() }
    }
}
