/*
 * Turns a billing-type selection into a price-fetch coroutine on the bound model's viewModelScope.
 * The trial and yearly selections each launch PriceFetcher with their own product id, and any
 * other SelectedBillingType does nothing. The job lives in viewModelScope, so it is cancelled when
 * the model is cleared.
 */
package app.navigation.model

import androidx.lifecycle.viewModelScope
import app.flow12.PriceFetcher
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import com.cyridex.themify.feature.banner.monetization.model.SelectedBillingType
import app.paywall.TrialBillingType
import app.paywall.YearlyBillingType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound reference to MonetizationBannerViewModel.onContinuePremiumLogicHandler.
class BillingTypeSelectedFunction(
    model: MonetizationBannerViewModel,
) : FunctionReferenceImpl(
        1,
        model,
        MonetizationBannerViewModel::class.java,
        "onContinuePremiumLogicHandler",
        "onContinuePremiumLogicHandler(Lcom/cyridex/themify/feature/banner/monetization/model/SelectedBillingType;)V",
        0,
    ),
    Function1<SelectedBillingType, Unit> {
    /**
     * The launched Job is not kept, so choosing the same type again starts a second fetch
     * alongside the first instead of replacing it.
     */
    override fun invoke(selectedBillingType: SelectedBillingType) {
        val model = receiver as MonetizationBannerViewModel
        if (selectedBillingType == TrialBillingType) {
            model.viewModelScope.launch(block = PriceFetcher(model, "themify.android.sub.gr1.1w3trial_5"))
        } else if (selectedBillingType == YearlyBillingType) {
            model.viewModelScope.launch(block = PriceFetcher(model, "themify.android.sub.gr1.1y_20"))
        }
    }
}
