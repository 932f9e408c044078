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
 * Same setup as PremiumContentIconViewModel, but it reads exampleContentStateFlow instead of
 * exampleStateFlow.
 */
class RewardedPremiumContentIconViewModel(
    premiumContentIconCohortInteractor: PremiumContentIconCohortInteractor
) : ViewModel() {

    /**
     * Each upstream value replaces InitialIconState with the icon it names; the 5 s WhileSubscribed window
     * keeps short collector gaps from restarting the upstream.
     */
    val state = premiumContentIconCohortInteractor.exampleContentStateFlow.map {
        it.toPremiumIcon()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        InitialIconState,
    )
}
