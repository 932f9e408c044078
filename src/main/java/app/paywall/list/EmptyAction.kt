/*
 * A shared no-argument action that does nothing when invoked and fits any () -> Unit parameter.
 */
package app.paywall.list

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
