/*
 * Derives two ad debug screen states from AdsInteractor and BillingRepository flows. Each is held
 * as a StateFlow on viewModelScope that stops collecting five seconds after the last subscriber
 * leaves.
 */
package com.cyridex.themify.feature.debug.ads

import ads.AdsInteractor
import adsstate.AdsDetailsState
import com.cyridex.themify.feature.debug.ads.AdsUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import repository.BillingRepository
import time.TimeManager

class CylaNexViewModel(
    val adsInteractor: AdsInteractor,
    val timeManager: TimeManager,
    billingRepository: BillingRepository,
) : ViewModel() {
    /**
     * The first inner combine is true when the debug loader flag is on, or when ads are enabled
     * and the user is not rewarded; for example, enabled, no debug and rewarded gives false.
     * needShowAds is true only with no ad SDK and no reward. The outer combine emits once all five
     * sources have, so AdsUiState() shows until then.
     */
    val adsUiState = combine(
        combine(
            adsInteractor.isAdEnabled(),
            adsInteractor.shouldDebugLoader(),
            billingRepository.isUserRewarded,
        ) { adEnabled, isAdDebugEnabled, isPremiumUser ->
            isAdDebugEnabled || (adEnabled && !isPremiumUser)
        },
        adsInteractor.hasAdOperationInProgress(),
        adsInteractor.isMapAdUnitIdEnabled(),
        combine(adsInteractor.hasAdSdk().distinctUntilChanged(), billingRepository.isUserRewarded) { hasAds, isPremium ->
            !hasAds && !isPremium
        },
        adsInteractor.isBannerEnabled(),
    ) { isAdEnabled, hasAdOperationInProgress, isMapAdUnitIdEnabled, needShowAds, isBannerEnabled ->
        AdsUiState(isAdEnabled, hasAdOperationInProgress, isMapAdUnitIdEnabled, needShowAds, isBannerEnabled)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = AdsUiState(),
    )

    /**
     * distinctUntilChanged runs before map, so equal consecutive details are not rewrapped.
     * AdsDetailsState.Empty holds until the first value arrives.
     */
    val adsDetailsState = adsInteractor.getAdsDetailsState()
        .distinctUntilChanged()
        .map { details -> AdsDetailsState(details) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AdsDetailsState.Empty,
        )

}
