package app.paywall

import billing.FormattedValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The weekly share of a yearly price, formatted like the store formats the yearly one: the
 * amount in the formatted price divided by 52 weeks, rounded half up to the decimals the price
 * shows, with the same currency text and decimal separator around it.
 */
class GetYearlyPriceByWeekUseCase(private val dispatcher: CoroutineDispatcher) {

    /** The weekly price of [yearlyFormattedPrice] (e.g. "$52.00" gives "$1.00"), or null when it holds no amount. */
    suspend operator fun invoke(yearlyFormattedPrice: String): FormattedValue? = withContext(dispatcher) {
        val match = AMOUNT.find(yearlyFormattedPrice) ?: return@withContext null
        val text = match.value
        // The last '.' or ',' followed by one or two digits is the decimal separator; any other
        // separator groups thousands.
        val decimal = DECIMAL.find(text)
        val separator = decimal?.value?.first()
        val decimals = decimal?.value?.length?.minus(1) ?: 0
        val integerPart = (if (decimal != null) text.substring(0, decimal.range.first) else text).filter(Char::isDigit)
        val fraction = decimal?.value?.drop(1).orEmpty()
        val amount = BigDecimal(if (fraction.isEmpty()) integerPart else "$integerPart.$fraction")
        val weekly = amount.divide(WEEKS_PER_YEAR, decimals, RoundingMode.HALF_UP).toPlainString()
        val formatted = if (separator != null) weekly.replace('.', separator) else weekly
        FormattedValue(yearlyFormattedPrice.replaceRange(match.range, formatted))
    }

    private companion object {
        val AMOUNT = Regex("""\d[\d.,\s\u00A0]*\d|\d""")
        val DECIMAL = Regex("""[.,]\d{1,2}$""")
        val WEEKS_PER_YEAR = BigDecimal(52)
    }
}
