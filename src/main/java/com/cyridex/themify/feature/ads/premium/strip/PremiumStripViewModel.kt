/*
 * Decides whether the premium strip is visible by combining the billing plan flow with a remote
 * config flag into a Visibility StateFlow.
 */
package com.cyridex.themify.feature.ads.premium.strip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.debug.banner.FlowUtils
import app.widget.visibility.HideVisibility
import app.widget.visibility.ShowVisibility
import app.widget.visibility.Visibility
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
     * The strip shows only when the flag is true and the plan is not premium: true with a premium
     * plan hides it, and false hides it for any plan. It starts hidden and stops collecting five
     * seconds after the last subscriber leaves.
     */
    val state =
        FlowUtils.stateIn(
            FlowUtils.combine(
                billingRepository.providerProductStatusKey(),
                remoteConfigRepository.retryConfig(),
                { plan: app.billing.session.PlanType, enabled: Boolean ->
                    if (enabled && !plan.isPremium()) ShowVisibility.INSTANCE as Visibility else HideVisibility.INSTANCE
                },
            ),
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            HideVisibility.INSTANCE,
        )
}
