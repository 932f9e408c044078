package com.cyridex.themify.feature.premium.content.icon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import premium.PremiumContentRepository as PremiumContentIconCohortInteractor
import iconstate.InitialIconState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.config.startup.toPremiumIcon

/**
 * Both view models share this setup: the interactor's flow is kept as a StateFlow that starts at
 * InitialIconState and stays active 5 s after the last collector leaves.
 */
class PremiumContentIconViewModel(
    premiumContentIconCohortInteractor: PremiumContentIconCohortInteractor
) : ViewModel() {

    /**
     * Each upstream value (the remote config's premium_content_icon) maps to the icon it names
     * (0 the crown, 1 the brilliant, 2 none).
     */
    val state = premiumContentIconCohortInteractor.exampleStateFlow.map {
        it.toPremiumIcon()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        InitialIconState,
    )
}
