/*
 * A shared no-argument action object whose invoke does nothing when called.
 */
package app.paywall.list

object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
