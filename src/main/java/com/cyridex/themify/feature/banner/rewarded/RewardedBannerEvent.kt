package com.cyridex.themify.feature.banner.rewarded

import app.ads7.FailureResult
import app.ads7.LoadingResult
import app.ads7.NetworkFailureResult
import app.ads7.NotAvailableFailureResult
import app.ads7.SplashStateRetry
import app.ads7.SuccessResult
import app.banner7.BannerEvent
import app.banner7.BannerKey
import app.banner7.ErrorState
import app.banner7.UiState
import app.composable.FourthStyle
import app.composable.SmallStyle

/** An event of the rewarded banner screen: close it or stay on it. */
typealias RewardedBannerEvent = BannerEvent

/**
 * The banner state for a rewarded ad request's outcome: an error card for a failure, else
 * [BannerKey.Primary] while loading and [BannerKey.Secondary] once loaded (the mapping R8 kept in
 * app.flow9.IndexedFlowMapper's case 14).
 */
fun toBannerKey(result: SplashStateRetry): UiState = when (result) {
    NetworkFailureResult.INSTANCE -> ErrorState(FourthStyle)
    NotAvailableFailureResult.INSTANCE, FailureResult.INSTANCE -> ErrorState(SmallStyle)
    LoadingResult.INSTANCE -> BannerKey.Primary
    SuccessResult.INSTANCE -> BannerKey.Secondary
    else -> throw NoWhenBranchMatchedException()
}
