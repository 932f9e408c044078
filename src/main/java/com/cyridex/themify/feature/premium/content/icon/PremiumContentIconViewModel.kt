package com.cyridex.themify.feature.premium.content.icon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import premium.PremiumContentRepository as PremiumContentIconCohortInteractor
import iconstate.InitialIconState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Both view models share this setup: the interactor's flow is kept as a StateFlow that starts at
 * InitialIconState and stays active 5 s after the last collector leaves.
 */
class PremiumContentIconViewModel(
    premiumContentIconCohortInteractor: PremiumContentIconCohortInteractor
) : ViewModel() {

    /**
     * Every upstream value maps to null, so after the first emission the state becomes null and
     * stays null.
     */
    val state = premiumContentIconCohortInteractor.exampleStateFlow.map {
        null
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        InitialIconState,
    )
}
