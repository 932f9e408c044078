/*
 * An in-app price that stores its constructor arguments formatted, amount and currency under the
 * interface names title, weight and subtitle.
 */
package billing

import com.cyridex.themify.core.domain.entity.billing.BillingProduct

class InAppPrice(formatted: String, amount: Double, currency: String) : BillingProduct.Price.InApp {

    override val title = formatted

    override val weight = amount

    override val subtitle = currency

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppPrice) return false
        if (title != other.title) return false
        // compareTo is used instead of == on the Double, so NaN equals NaN and 0.0 differs from
        // -0.0, which agrees with Double.hashCode below.
        if (weight.compareTo(other.weight) != 0) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + weight.hashCode()
        return 31 * result + subtitle.hashCode()
    }

    /**
     * The output uses the constructor names rather than the property names, for example
     * "InApp(formatted=Formatted(value=$1), amount=Amount(value=1.0), …)".
     */
    override fun toString(): String =
        "InApp(formatted=${FormattedValue.formatValue(title)}, amount=Amount(value=$weight), currency=Currency(value=$subtitle))"

}
