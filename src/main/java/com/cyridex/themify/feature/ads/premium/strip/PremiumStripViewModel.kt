package com.cyridex.themify.feature.ads.premium.strip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdsFlowLambda
import app.debug.banner.FlowUtils
import app.widget.visibility.HideVisibility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import repository.BillingRepository
import repository.RemoteConfigRepository

@HiltViewModel
class PremiumStripViewModel @Inject constructor(
    billingRepository: BillingRepository,
    remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    /**
     * Emits HideVisibility until the combined flow produces a value. Sharing stops 5 seconds after
     * the last collector leaves, so brief configuration changes keep the sources running.
     */
    val state =
        FlowUtils.stateIn(
            FlowUtils.combine(
                billingRepository.providerProductStatusKey(),
                remoteConfigRepository.retryConfig(),
                AdsFlowLambda(15, null),
            ),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            HideVisibility,
        )
}
