/*
 * Holds the formatted year price, a per-week equivalent that may be null, and the language, and
 * toString prints them under a "Year" prefix.
 */
package app.paywall

import billing.FormattedValue
import ui.language.Language

data class YearPrice(
    val price: FormattedValue,
    val yearlyPricePerWeek: FormattedValue?,
    val currentLanguage: Language,
) {
    override fun toString(): String {
        return "Year(price=$price, yearlyPricePerWeek=$yearlyPricePerWeek, currentLanguage=$currentLanguage)"
    }
}
