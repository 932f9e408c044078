package p10

import app.paywall.GetYearlyPriceByWeekUseCase
import billing.FormattedValue
import kotlinx.coroutines.Dispatchers

/**
 * The monetization banner's yearly-price-by-week use case: the weekly share of a yearly price
 * (app.paywall.GetYearlyPriceByWeekUseCase on the default dispatcher). It depends on nothing, so
 * the view-model factory creates one per banner.
 */
class FirebaseContextHolder {

    private val getYearlyPriceByWeek = GetYearlyPriceByWeekUseCase(Dispatchers.Default)

    /** The weekly price of [yearlyFormattedPrice], or null when it holds no amount. */
    suspend operator fun invoke(yearlyFormattedPrice: String): FormattedValue? =
        getYearlyPriceByWeek(yearlyFormattedPrice)
}
