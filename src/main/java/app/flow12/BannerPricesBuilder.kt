package app.flow12

import app.billing.session.PlanType
import billing.AvailableProduct
import app.paywall.BillingPrices
import ui.language.Language

/**
 * Builds the [BillingPrices] value object from available products.
 */
object BannerPricesBuilder {

    /**
     * Build [BillingPrices] from [yearly] and [weekly] products; [plan] is not used.
     * Falls back to hard-coded default prices when products are unavailable.
     */
    fun build(
        plan: PlanType,
        yearly: AvailableProduct?,
        weekly: AvailableProduct?,
        canUseTrialOnWeek5Price: Boolean,
        language: Language
    ): BillingPrices = BillingPrices(
        full = yearly?.price?.getTitle() ?: "$19.99",
        discount = weekly?.price?.getTitle() ?: "$4.99",
        hasFreeTrial = canUseTrialOnWeek5Price,
        language = language
    )
}
