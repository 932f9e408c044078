/*
 * Price implementation for subscriptions: the display string, amount and currency as in
 * InAppPrice, plus the BillingPeriod that is charged and an optional trial BillingPeriod. Equality
 * and hashing cover all five fields, so a price with a trial never equals the same price without
 * one.
 */
package app.billing.product

class SubscriptionPrice(
  formatted: Formatted,
  amount: Amount,
  currency: Currency,
  subscriptionPeriod: BillingPeriod,
  trialPeriod: BillingPeriod?,
) : Price {

  val formatted: Formatted = formatted

  val amount: Amount = amount

  val currency: Currency = currency

  val subscriptionPeriod: BillingPeriod = subscriptionPeriod

  val trialPeriod: BillingPeriod? = trialPeriod

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SubscriptionPrice) return false

    if (formatted != other.formatted) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (subscriptionPeriod != other.subscriptionPeriod) return false
    if (trialPeriod != other.trialPeriod) return false

    return true
  }

  override fun hashCode(): Int {
    var result = formatted.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + subscriptionPeriod.hashCode()
    // A missing trial contributes 0, so the hash depends only on the first four fields when
    // trialPeriod is null.
    result = 31 * result + (trialPeriod?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val formatted = formatted.toString()
    val amount = amount.toString()
    val currency = currency.toString()
    val period = subscriptionPeriod.toString()
    // An absent trial prints as the literal text null.
    val trial = trialPeriod?.toString().run {
      when (this) {
        null -> "null"
        else -> this
      }
    }
    return "Subs(" +
      "formatted=$formatted, " +
      "amount=$amount, " +
      "currency=$currency, " +
      "subscriptionPeriod=$period, " +
      "trialPeriod=$trial" +
      ")"
  }
}
