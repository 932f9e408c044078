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
import app.notification4.NotificationParams
import repository.ApplicationStateRepository
import repository.BillingRepository
import repository.LaunchRepository
import purchase.BannerEventSender
import webviewdata.WebViewInjectDataMapper

class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    private val webViewInjectDataMapper: WebViewInjectDataMapper,
    private val webViewCommandHandler: BannerCommandHandler,
    private val webViewCallbacksHandler: UrlFilter,
    private val billingRepository: BillingRepository,
    private val subscriptionEventsTracker: BannerEventSender,
    private val applicationStateRepository: ApplicationStateRepository,
    private val launchRepository: LaunchRepository,
    private val getYearlyPriceByWeekUseCase: NotificationParams
) : ViewModel() {
    /**
     * A missing "placementId" falls back to the FIRST_SESSION_START key. Any other string that is
     * not a Placement constant name makes valueOf throw, so the view model is never built.
     */
    private val placement = Placement.valueOf(
        savedStateHandle.get<String>("placementId") ?: Placement.FIRST_SESSION_START.key
    )

    /**
     * Replay 4 means a new collector first receives up to the last four states, including nulls.
     */
    private val mutableState =
        MutableSharedFlow<MonetizationContent?>(
            replay = 4
        )
    val state =
        mutableState.asSharedFlow()

    private val eventChannel = MutableSharedFlow<WebViewEvent>(replay = 0)
    val events =
        eventChannel.asSharedFlow()

    private val commandChannel = MutableSharedFlow<String>(replay = 0)
    val commands =
        commandChannel.asSharedFlow()

    var bannerId: String? = null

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
    private suspend fun updatePrices(products: List<Product>): List<Product> {
        val result = ArrayList<Product>(products.size)
        for (product in products) {
            val billingProduct = billingRepository.getProduct(product.productId)
            if (billingProduct == null) {
                result.add(product)
                continue
            }
            val billingPrice = billingProduct.price
            val updated = when (product) {
                is WeeklyPricedProduct -> {
                    val price = billingPrice.formatted
                    // The weekly price comes from the formatted billing price and stays null when
                    // the use case returns nothing.
                    val weeklyPrice = getYearlyPriceByWeekUseCase(billingPrice.formatted)?.value
                    WeeklyPricedProduct(
                        product.productId,
                        product.duration,
                        product.durationType,
                        price,
                        weeklyPrice,
                        product.discount,
                    )
                }
                is TrialProduct -> {
                    // In-app prices keep the configured trial length. Subscriptions use the
                    // store's free-trial duration and fall back to the configured one when there
                    // is none.
                    val trialDuration = when (billingPrice) {
                        is BillingProduct.Price.InApp -> product.trialDuration
                        is BillingProduct.Price.Subs ->
                            (billingPrice as BillingProduct.Price.Subs).freeTrial?.duration
                                ?: product.trialDuration
                    }
                    val price = billingPrice.formatted
                    // Trial availability is checked by the billing product's id, not by the
                    // configured productId.
                    val isTrialAvailable = billingRepository.isTrialAvailable(billingProduct.id)
                    TrialProduct(
                        product.productId,
                        product.duration,
                        product.durationType,
                        price,
                        product.fullPrice,
                        product.discount,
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

    fun trackBannerEvent() {
        AppLogger.d("trackBannerEvent")
        AppLogger.i("SUBSCRIPTION: track banner event")
        // A null or blank banner id sends no event.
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
        // This returns at once and the billing refresh runs later in viewModelScope, so callers
        // must not expect fresh prices on return.
        viewModelScope.launch { refreshBilling() }
    }
}
