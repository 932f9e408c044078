package app.billing.product

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Maps Play Billing's product details and purchase history to the app's product model.
 */
object ProductDetailsMapper {

    /**
     * An "inapp" product becomes an [InAppProduct] priced by its one-time offer; any other type a
     * [SubscriptionProduct] with its first offer: the last pricing phase gives the recurring price
     * and period, a free first phase the trial period.
     */
    fun toPeriodSettings(details: ProductDetails): PeriodSettings {
        val information = ProductInformation(
            Title(details.title),
            Name(details.name),
            Description(details.description),
        )
        if (details.productType == BillingClient.ProductType.INAPP) {
            val offer = details.oneTimePurchaseOfferDetails
            val price: Price = if (offer == null) {
                UndefinedMode.instance
            } else {
                InAppPrice(
                    Formatted(offer.formattedPrice),
                    Amount(offer.priceAmountMicros / 1_000_000.0),
                    Currency(offer.priceCurrencyCode),
                )
            }
            return InAppProduct(details.productId, information, price)
        }
        val offerDetails = details.subscriptionOfferDetails.orEmpty().first()
        val phases = offerDetails.pricingPhases.pricingPhaseList
        val recurring = phases.last()
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
        val price = SubscriptionPrice(
            Formatted(recurring.formattedPrice),
            Amount(recurring.priceAmountMicros / 1_000_000.0),
            Currency(recurring.priceCurrencyCode),
            toBillingPeriod(recurring.billingPeriod),
            trial?.let { toBillingPeriod(it.billingPeriod) },
        )
        val offer = Offer(
            offerDetails.offerId?.let(::Id),
            PlanId(offerDetails.basePlanId),
            Token(offerDetails.offerToken),
        )
        return SubscriptionProduct(details.productId, information, price, offer)
    }

    /**
     * An ISO 8601 period such as "P1W" or "P3D": its code, count and unit ([UndefinedPeriod] for
     * any other form).
     */
    fun toBillingPeriod(code: String): BillingPeriod {
        val count = code.drop(1).dropLast(1).toIntOrNull() ?: 0
        val cycle: BillingCycle = when (code.lastOrNull()) {
            'D' -> DayPeriod.instance
            'W' -> WeekPeriod.instance
            'M' -> MonthPeriod.instance
            'Y' -> YearPeriod.instance
            else -> UndefinedPeriod.instance
        }
        return BillingPeriod(Code(code), Duration(count), cycle)
    }

    /** One history entry for each product of each record, typed by the query's [productType]. */
    fun tagPurchases(productType: String, records: List<PurchaseHistoryRecord>): List<PurchaseHistory> {
        val type: ProductType = if (productType == BillingClient.ProductType.INAPP) {
            InAppPurchase.instance
        } else {
            SubscriptionPurchase.instance
        }
        return records.flatMap { record ->
            record.products.map { PurchaseHistory(ProductId(it), PurchaseTime(record.purchaseTime), type) }
        }
    }
}
