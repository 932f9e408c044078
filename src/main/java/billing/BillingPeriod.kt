/*
 * A value type made of a code string, an integer duration and a BillingCycle, which is compared
 * and hashed on all three fields.
 */
package billing

import app.billing.product.BillingCycle

class BillingPeriod(code: String, duration: Int, cycle: BillingCycle) {

    val code = code

    val duration = duration

    val cycle = cycle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingPeriod) return false
        if (code != other.code) return false
        if (duration != other.duration) return false
        if (cycle != other.cycle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // The Int duration serves as its own hash, so a duration of 2 adds 2 after the multiply.
        result = 31 * result + duration
        return 31 * result + cycle.hashCode()
    }

    /**
     * For code "x" and duration 2 this gives "Period(code=Code(value=x),
     * duration=Duration(value=2), cycle=…)".
     */
    override fun toString(): String =
        "Period(code=Code(value=$code), duration=Duration(value=$duration), cycle=$cycle)"

}
