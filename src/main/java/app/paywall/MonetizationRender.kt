/*
 * Holds what a paywall render needs: an enjoy text, one MonetizationText each for the yearly and
 * the weekly option, and ppAndTouSpaceSizeDp as a Dp spacing. It is one kind of
 * MonetizationContent, and toString prints it under a "Render" prefix.
 */
package app.paywall

import androidx.compose.ui.unit.Dp
import app.factory.LocalizedText

data class MonetizationRender(
    val enjoyText: LocalizedText,
    val monetizationTextPerYearText: MonetizationText,
    val monetizationTextPerWeekText: MonetizationText,
    val ppAndTouSpaceSizeDp: Dp,
) : MonetizationContent {
    override fun toString(): String {
        return "Render(enjoyText=$enjoyText, monetizationTextPerYearText=$monetizationTextPerYearText, " +
            "monetizationTextPerWeekText=$monetizationTextPerWeekText, ppAndTouSpaceSizeDp=$ppAndTouSpaceSizeDp)"
    }
}
