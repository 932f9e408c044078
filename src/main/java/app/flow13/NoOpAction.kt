/*
 * A singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package app.flow13

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
