/*
 * Exposes the billing repository's purchases, each emission mapped through purchaseHistoryItems,
 * as a state value that starts as an empty list.
 */
package com.cyridex.themify.feature.debug.history

import androidx.lifecycle.ViewModel
import clock.ContentBlocked
import purchasehistory.PurchaseHistorySource as BillingDataRepository
import app.debug.banner.FlowUtils
import kotlinx.coroutines.flow.map
import repository.BillingRepository
import scopes.SplashPhase
import sharing.SharingStarts

class DebugPurchaseHistoryViewModel(
    billingRepository: BillingRepository,
    val timeManager: ContentBlocked,
) : ViewModel() {

    val purchasesHistoryUiModels = run {
        // The constructor takes a BillingRepository but reads purchases through a cast to
        // PurchaseHistorySource, so any other implementation fails with ClassCastException at
        // construction.
        val purchases = (billingRepository as BillingDataRepository).purchases
        FlowUtils.stateIn(
            purchases.map { purchaseHistoryItems(it) },
            SplashPhase.scope(this),
            SharingStarts.whileSubscribed(5000L, 2),
            emptyList(),
        )
    }
}
