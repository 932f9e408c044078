/*
 * A subscription price that maps formatted, amount and currency onto title, weight and subtitle in
 * the same way as InAppPrice. It adds a required subscription period and an optional trial period,
 * and the interface reads the trial period as freeTrial.
 */
package billing

import com.cyridex.themify.core.domain.entity.billing.BillingProduct

class SubscriptionPrice(
    formatted: String,
    amount: Double,
    currency: String,
    subscriptionPeriod: BillingPeriod,
    trialPeriod: BillingPeriod?
) : BillingProduct.Price.Subs {

    override val title = formatted

    override val weight = amount

    override val subtitle = currency

    val subscriptionPeriod = subscriptionPeriod

    val trialPeriod = trialPeriod

    /**
     * freeTrial only returns trialPeriod, so a null here means the price has no trial.
     */
    override val freeTrial: BillingPeriod?
        get() = trialPeriod

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPrice) return false
        if (title != other.title) return false
        // Comparing with compareTo treats NaN as equal to itself, which keeps equals consistent
        // with weight.hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (subtitle != other.subtitle) return false
        if (subscriptionPeriod != other.subscriptionPeriod) return false
        // Two null trial periods count as equal, while a null and a non-null period do not.
        if (trialPeriod != other.trialPeriod) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + subscriptionPeriod.hashCode()
        // A missing trial adds 0 to the hash, so prices that differ only in whether they have a
        // trial can still collide, but equals still tells them apart.
        return 31 * result + (trialPeriod?.hashCode() ?: 0)
    }

    /**
     * Both periods print through BillingPeriod.toString, and an absent trial prints as
     * "trialPeriod=null".
     */
    override fun toString(): String =
        "Subs(formatted=${FormattedValue.formatValue(title)}, amount=Amount(value=$weight), currency=Currency(value=$subtitle)" +
            ", subscriptionPeriod=$subscriptionPeriod, trialPeriod=$trialPeriod)"

}
