/*
 * Value type for a billing period made of a Code, a Duration and a BillingCycle; equals and
 * hashCode both use all three fields, so SubscriptionPrice can compare its periods by value.
 */
package app.billing.product

class BillingPeriod(
  code: Code,
  duration: Duration,
  cycle: BillingCycle,
) {

  val code: Code = code

  val duration: Duration = duration

  val cycle: BillingCycle = cycle

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BillingPeriod) return false

    if (code != other.code) return false
    if (duration != other.duration) return false
    if (cycle != other.cycle) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds in the same fields that equals checks, in the same order; Int overflow just wraps
    // around.
    var result = code.hashCode()
    result = 31 * result + duration.hashCode()
    result = 31 * result + cycle.hashCode()
    return result
  }

  override fun toString(): String {
    val code = code.toString()
    val duration = duration.toString()
    return "Period(code=$code, duration=$duration, cycle=$cycle)"
  }
}
