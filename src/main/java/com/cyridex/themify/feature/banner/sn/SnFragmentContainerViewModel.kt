/*
 * Runs a container screen for a route read from saved state. It forwards the banner listener's
 * navigation for that route and paywall requests into one event stream and shares the listener's
 * catalog and loading streams. On creation it also refreshes purchases and preloads an
 * interstitial.
 */
package com.cyridex.themify.feature.banner.sn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import review.ReviewRequester
import app.ads.config.AdsFacade
import app.flow.collect2.AdRequest
import app.fenvelix.BannerLifecycleListener
import repository.BillingRepository

class SnFragmentContainerViewModel(
    savedStateHandle: SavedStateHandle,
    val snInteractor: BannerLifecycleListener,
    private val billingRepository: BillingRepository,
    private val applicationReview: ReviewRequester,
    private val adsInteractor: AdsFacade,
) : ViewModel() {
    /**
     * A missing "routeFor" falls back to LIST_CATALOG; an unknown name makes valueOf throw during
     * construction.
     */
    private val route: AdRequest = AdRequest.valueOf(savedStateHandle.get<String>("routeFor") ?: "LIST_CATALOG")

    private val navChannel = MutableSharedFlow<SnNavigationEvent>()
    val navigationEvents = navChannel.asSharedFlow()

    /**
     * The empty catch ends the stream quietly on an upstream error, and replay = 0 gives late
     * collectors only later values.
     */
    val catalogState = snInteractor.eventsFlow
        .catch { }
        .distinctUntilChanged()
        .map { toCatalogState(it) }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            replay = 0,
        )

    val routeState = snInteractor.loadingFlow
        .catch { }
        .map { toRouteEvent(it) }
        .map { toRouteState(it) }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            replay = 0,
        )

    private val dialogChannel = MutableSharedFlow<SnDialogEvent>()
    val dialogEvents = dialogChannel.asSharedFlow()

    init {
        // These launches run concurrently, so the refresh and preload don't wait on navigation
        // collection.
        viewModelScope.launch {
            snInteractor.observeNavigation(route).collect { navChannel.emit(it) }
        }
        viewModelScope.launch {
            billingRepository.refreshPurchases()
        }
        viewModelScope.launch {
            adsInteractor.preloadInterstitial()
        }
    }

    fun requestReview() {
        viewModelScope.launch {
            applicationReview.requestReview()
        }
    }

    fun requestPaywall() {
        viewModelScope.launch {
            // The paywall event carries the route the container was opened with.
            navChannel.emit(SnNavigationEvent.Paywall(route))
        }
    }
}
