package com.cyridex.themify.feature.banner.sn

import app.ads.config.AdsFacade
import app.fenvelix.BannerLifecycleListener
import app.banner8.BannerSource
import app.banner8.ReviewBannerSource
import app.banner8.UrlSource
import app.flow.collect2.AdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import premium.ActionKey
import premium.CloseSnContainer
import premium.DontSkip
import premium.OnOpenExternalUrl
import premium.ShowGooglePlayReviewPage
import premium.ShowNativeReviewDialog
import repository.BillingRepository
import review.ReviewRequester

/** Where the banner container navigates. */
sealed interface SnNavigationEvent {
    /** The banner closed its container: go on to [route]. */
    data class Close(val route: AdRequest) : SnNavigationEvent

    /** Open the paywall, then go on to [route]. */
    data class Paywall(val route: AdRequest) : SnNavigationEvent
}

/** A dialog the banner container shows. */
sealed interface SnDialogEvent

/** The container's navigation for [route]: on to it once the banner closes the container. */
internal fun BannerLifecycleListener.observeNavigation(route: AdRequest): Flow<SnNavigationEvent> =
    eventsFlow.filter { it === CloseSnContainer.INSTANCE }.map { SnNavigationEvent.Close(route) }

/**
 * The banner page's command as a banner source (as app.flow9.IndexedFlowMapper's kind 21 maps it):
 * a url to open, the Google Play page, the native review dialog; any other event is None.
 */
internal fun toCatalogState(event: Any): BannerSource = when (event) {
    is OnOpenExternalUrl -> UrlSource(event.url)
    ShowGooglePlayReviewPage.INSTANCE -> ReviewBannerSource.GooglePlay
    ShowNativeReviewDialog.INSTANCE -> ReviewBannerSource.NativeDialog
    else -> ReviewBannerSource.None
}

/**
 * The placement whose native banner shows instead of the HTML one (premium.DontSkip), or null when
 * the container goes on without a banner (premium.Skip).
 */
internal fun toRouteEvent(decision: Any): ActionKey? = (decision as? DontSkip)?.placementId

/** The name of that placement, as the container shows it. */
internal fun toRouteState(placement: ActionKey?): String? = placement?.key()

/** Refreshes the user's purchases (the products and their purchase state). */
internal suspend fun BillingRepository.refreshPurchases() = refreshProducts()

/** Creates the interstitial ad ahead of its show (unless it is throttled). */
internal suspend fun AdsFacade.preloadInterstitial() = checkThrottling()

/** Asks for the app's review, with nothing to do once the review flow completes. */
internal fun ReviewRequester.requestReview() = requestReview {}
