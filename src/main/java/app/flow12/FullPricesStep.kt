package app.flow12

import app.paywall.BillingPrices
import billing.AvailableProduct
import billing.FormattedValue
import kotlin.coroutines.Continuation
import ui.language.Language

/**
 * The monetization banner's combine step: the yearly and the weekly (trial) product's prices, the
 * trial flag and the language as [BillingPrices]. A product the store has not answered for falls
 * back to the default price (as BannerPricesBuilder does).
 */
class FullPricesFunction(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> BillingPrices {

    /** [plan] (the user's, not premium here), the [yearly] and [weekly] products, the trial flag and the language. */
    override suspend fun invoke(plan: Any?, yearly: Any?, weekly: Any?, canUseTrial: Any?, language: Any?): BillingPrices =
        BillingPrices(
            productYear20Price = FormattedValue((yearly as AvailableProduct?)?.price?.formatted ?: "$19.99"),
            productWeek5Price = FormattedValue((weekly as AvailableProduct?)?.price?.formatted ?: "$4.99"),
            canUseTrialOnProductWeek5Price = canUseTrial as Boolean,
            currentLanguage = language as Language,
        )
}
