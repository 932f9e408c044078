/*
 * Turns the status flow of the injected AdLoaderHolder into an impression revenue UI model through
 * toUiModel. The result is held as a StateFlow that stops collecting five seconds after the last
 * subscriber leaves.
 */
package com.cyridex.themify.feature.debug.ads.impression

import app.ads.config.AdLoaderHolder as AdsInteractor
import ads.ui.model.AdsImpressionRevenueUiModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CylaNexImpressionRevenueViewModel(
    adsInteractor: AdsInteractor,
) : ViewModel() {

    /**
     * Collectors read this initial model, with "0.0", six false flags and an empty immutable list,
     * until statusFlow first emits. No distinctUntilChanged is applied, though the StateFlow
     * itself skips values equal to its current one.
     */
    val revenueState: StateFlow<AdsImpressionRevenueUiModel> = adsInteractor
        .statusFlow
        .map { revenue -> revenue.toUiModel() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AdsImpressionRevenueUiModel(
                "0.0",
                false,
                false,
                false,
                false,
                false,
                false,
                emptyList<Nothing>().toImmutableList(),
            ),
        )


}
