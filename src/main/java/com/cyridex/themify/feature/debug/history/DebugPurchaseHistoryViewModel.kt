package com.cyridex.themify.feature.debug.history

import androidx.lifecycle.ViewModel
import clock.ContentBlocked
import app.sync5.BillingRepository as BillingDataRepository
import app.debug.banner.FlowUtils
import app.analytics.queue.MappingFlow
import repository.BillingRepository
import scopes.SplashPhase
import sharing.SharingStarts
import values.UnitValue

class DebugPurchaseHistoryViewModel(
    billingRepository: BillingRepository,
    val timeManager: ContentBlocked,
) : ViewModel() {

    val purchasesHistoryUiModels = run {
        // The cast throws ClassCastException if any other BillingRepository implementation is
        // injected, because only BillingDataRepository exposes purchases here.
        val purchases = (billingRepository as BillingDataRepository).purchases
        FlowUtils.stateIn(
            MappingFlow(16, purchases, this),
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            UnitValue,
        )
    }
}
