/*
 * A shared no-argument action object that performs nothing when invoked.
 */
package app.paywall.list

object ResetAction : () -> Unit {
    override fun invoke() {
    }
}
