/*
 * Pairs a year price with a week price, and toString prints them under a shorter "Full" prefix.
 */
package app.paywall

data class FullPrices(
    val year: YearPrice,
    val week: WeekPrice,
) {
    override fun toString(): String {
        return "Full(year=$year, week=$week)"
    }
}
