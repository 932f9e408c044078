/*
 * A single shared instance whose invoke does nothing and returns Unit.
 */
package app.flow12

object NoOpRefresh : () -> Unit {
    override fun invoke() {}
}
