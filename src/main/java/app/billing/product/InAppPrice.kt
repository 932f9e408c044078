/*
 * Price implementation holding a display string (Formatted), an Amount and a Currency. Two
 * instances are equal only when all three fields are equal, and hashCode mixes the same three
 * fields.
 */
package app.billing.product

class InAppPrice(
  formatted: Formatted,
  amount: Amount,
  currency: Currency,
) : Price {

  val formatted: Formatted = formatted

  val amount: Amount = amount

  val currency: Currency = currency

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is InAppPrice) return false

    if (formatted != other.formatted) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    // For field hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026.
    var result = formatted.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

  override fun toString(): String {
    val formatted = formatted.toString()
    val amount = amount.toString()
    val currency = currency.toString()
    return "InApp(formatted=$formatted, amount=$amount, currency=$currency)"
  }
}
