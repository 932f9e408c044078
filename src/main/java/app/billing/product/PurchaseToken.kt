/*
 * Wraps a purchase token string; two tokens are equal when their text matches, and they then hash
 * the same.
 */
package app.billing.product

class PurchaseToken(val value: String) {

  override fun equals(other: Any?): Boolean {
    return other is PurchaseToken && this.value == other.value
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String {
    return "PurchaseToken(value=$value)"
  }
}
