/*
 * Produces the UI state of a monetization banner for the placement given by the `placementId`
 * navigation argument. Billing product flows, a one-time trial flag, the locale and a price flow
 * are merged with `combine` and mapped through `uiMapper`. The result is exposed as a `StateFlow`
 * shared in `viewModelScope`. Events go out through a one-shot shared flow. `retry` asks the
 * billing repository to refresh its products.
 */
package com.cyridex.themify.feature.banner.monetization

import app.paywall.PaywallRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.model.AwaitAll
import app.navigation.model.MonetizationArgs
import app.analytics.queue.DerivedFlow
import purchase.BannerEventSender
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import p10.FirebaseContextHolder
import app.fenvelix.BannerLifecycleListener
import app.flow9.IndexedFlow
import repository.BillingRepository
import app.sync5.BillingRepository as BillingRepositoryImpl
import app.flow12.BannerEventLogger
import app.flow12.BannerStateEmitter
import app.flow12.FullPricesFunction
import app.flow12.MonetizationBannerLoader
import app.resource.MonetizationUiMapper

class MonetizationBannerViewModel(
    savedStateHandle: SavedStateHandle,
    val billingRepository: BillingRepository,
    val uiMapper: MonetizationUiMapper,
    val getYearlyPriceByWeekFlowUseCase: FirebaseContextHolder,
    val subscriptionEventsTracker: BannerEventSender,
    val snInteractor: BannerLifecycleListener
) : ViewModel() {

    /**
     * `checkNotNull` throws `IllegalStateException` when the argument is absent, so the view model
     * cannot be created without a placement.
     */
    val placement: MonetizationArgs = MonetizationArgs(checkNotNull(savedStateHandle.get<String>("placementId")))
    val events = MutableSharedFlow<MonetizationAction>(0)
    val eventsFlow: SharedFlow<MonetizationAction> = events.asSharedFlow()
    val uiState: StateFlow<Any?>

    init {
        // The cast throws `ClassCastException` if any other `BillingRepository` implementation is
        // injected. The pipeline reads members that only the concrete class has.
        val billingRepositoryImpl = billingRepository as BillingRepositoryImpl
        val premiumFlow = IndexedFlow(billingRepositoryImpl.productStatuses, 4)
        val yearlyProductFlow = DerivedFlow(1, billingRepositoryImpl.premiumStatus, "themify.android.sub.gr1.1y_20")
        val trialProductFlow = DerivedFlow(1, billingRepositoryImpl.premiumStatus, "themify.android.sub.gr1.1w3trial_5")
        // The trial is offered only while no purchase of the trial product exists
        val isTrialAvailable = billingRepositoryImpl.productStatus.value.none { it.productId == "themify.android.sub.gr1.1w3trial_5" }
        val locale = Locale.getDefault()
        // The two `flowOf` sources emit once, so later values come only from the product and price
        // flows. `combine` emits nothing until every source has emitted at least once.
        val combined = combine(
            premiumFlow,
            yearlyProductFlow,
            trialProductFlow,
            flowOf(isTrialAvailable),
            flowOf(AwaitAll.fromLocale(locale)),
            FullPricesFunction(null)
        )
        // `transformLatest` cancels the `BannerEventLogger` block for an older combination as soon
        // as a newer one arrives.
        val mapped = DerivedFlow(12, combined.transformLatest(BannerEventLogger(this)), uiMapper)
        // Upstream stays active for 5 s after the last subscriber leaves, so short gaps such as a
        // configuration change do not restart it. `onStart` runs each time collection restarts,
        // and `PaywallRepository` is shown until the first mapped value.
        uiState = mapped.onStart(BannerStateEmitter(this, null)).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = PaywallRepository
        )
        viewModelScope.launch(block = MonetizationBannerLoader(this, null))
    }

    fun retry() {
        // The refresh runs in `viewModelScope`, so leaving the screen cancels it.
        viewModelScope.launch { billingRepository.refreshProducts() }
    }
}
