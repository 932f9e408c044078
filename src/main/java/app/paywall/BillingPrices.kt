/*
 * Groups the yearly and weekly product prices, the weekly trial flag and the current language.
 */
package app.paywall

import billing.FormattedValue
import ui.language.Language

data class BillingPrices(
    val productYear20Price: FormattedValue,
    val productWeek5Price: FormattedValue,
    val canUseTrialOnProductWeek5Price: Boolean,
    val currentLanguage: Language,
)
