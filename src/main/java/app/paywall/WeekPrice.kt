/*
 * Holds the formatted week price, whether a trial applies to it and the language, and toString
 * prints them under a "Week" prefix instead of the class name.
 */
package app.paywall

import billing.FormattedValue
import ui.language.Language

data class WeekPrice(
    val price: FormattedValue,
    val canUseTrialOnProductWeek5Price: Boolean,
    val currentLanguage: Language,
) {
    override fun toString(): String {
        return "Week(price=$price, canUseTrialOnProductWeek5Price=$canUseTrialOnProductWeek5Price, " +
            "currentLanguage=$currentLanguage)"
    }
}
