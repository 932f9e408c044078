package app.resource

import androidx.compose.ui.unit.dp
import app.factory.LocalizedText
import app.paywall.BillingPrices
import app.paywall.MonetizationContent
import app.paywall.MonetizationRender
import app.paywall.MonetizationText
import app.resources.ResourceProvider
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The monetization banner's UI mapper (binding 212), built over the resource provider (binding 197);
 * the monetization banner view model maps its state through it.
 */
class MonetizationUiMapper(val resourceProvider: ResourceProvider) {

    /**
     * The banner's texts for [prices]: the yearly offer and the weekly one (with its free trial
     * while the user can still take it), each with its payment and continue button texts.
     */
    fun map(prices: BillingPrices): MonetizationContent {
        val continueText = resourceProvider.getString(R.string.monetization_continue)
        val perYear = resourceProvider.getFormattedString(R.string.monetization_price_per_year, prices.productYear20Price.value)
        val perWeek = resourceProvider.getFormattedString(
            if (prices.canUseTrialOnProductWeek5Price) R.string.monetization_trial_then_per_week else R.string.monetization_price_per_week,
            prices.productWeek5Price.value,
        )
        return MonetizationRender(
            enjoyText = LocalizedText(resourceProvider.getString(R.string.monetization_enjoy), continueText),
            monetizationTextPerYearText = MonetizationText(LocalizedText(perYear, continueText), continueText),
            monetizationTextPerWeekText = MonetizationText(LocalizedText(perWeek, continueText), continueText),
            ppAndTouSpaceSizeDp = 16.dp,
        )
    }
}
