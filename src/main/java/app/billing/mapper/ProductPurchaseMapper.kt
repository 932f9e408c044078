package app.billing.mapper

import app.billing.product.InAppPrice
import app.billing.product.PeriodSettings
import app.billing.product.SubscriptionPrice
import app.billing.product.SubscriptionProduct
import billing.BillingPeriod
import billing.ProductType
import billing.SuccessPurchase
import com.cyridex.themify.core.domain.entity.billing.BillingProduct

/**
 * Maps the store's product model (app.billing.product) to the billing repository's models
 * (billing.SuccessPurchase, the prices of billing.AvailableProduct).
 */
object ProductPurchaseMapper {

    /** The success event of a bought subscription: its id, the SUBS type and its price. */
    fun toSuccessPurchase(product: SubscriptionProduct): SuccessPurchase =
        SuccessPurchase(product.id, ProductType.SUBS, toPrice(product.price))

    /** The success event of a bought one-time (lifetime) product: its id, the INAPP type and its price. */
    fun toSuccessPurchase(product: app.billing.product.InAppProduct): SuccessPurchase =
        SuccessPurchase(product.id, ProductType.INAPP, toPrice(product.price))

    /** The price of a store product as the repository hands it out. */
    fun toProductInfo(product: PeriodSettings): BillingProduct.Price = when (product) {
        is app.billing.product.InAppProduct -> toPrice(product.price)
        is SubscriptionProduct -> toPrice(product.price)
        else -> throw IllegalArgumentException(product.toString())
    }

    /**
     * A one-time or a subscription price; a product with no price offer (UndefinedMode) gets an
     * empty one-time price (no text, amount 0).
     */
    private fun toPrice(price: app.billing.product.Price): BillingProduct.Price = when (price) {
        is InAppPrice -> billing.InAppPrice(price.formatted.value, price.amount.value, price.currency.value)
        is SubscriptionPrice -> billing.SubscriptionPrice(
            price.formatted.value,
            price.amount.value,
            price.currency.value,
            toPeriod(price.subscriptionPeriod),
            price.trialPeriod?.let { toPeriod(it) },
        )
        else -> billing.InAppPrice("", 0.0, "")
    }

    private fun toPeriod(period: app.billing.product.BillingPeriod) =
        BillingPeriod(period.code.value, period.duration.value, period.cycle)
}
