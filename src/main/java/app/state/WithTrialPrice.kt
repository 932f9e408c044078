/*
 * Holds a nullable price, a trial flag and a nullable trial duration, and toString labels it
 * WithTrial.
 */
package app.state

data class WithTrialPrice(
    val price: String?,
    val trialAvailable: Boolean,
    val trialDuration: Int?
) {
    override fun toString(): String =
        "WithTrial(price=$price, trialAvailable=$trialAvailable, trialDuration=$trialDuration)"
}
