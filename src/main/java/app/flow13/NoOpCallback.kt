/*
 * A singleton function object whose invoke returns Unit with no side effect.
 */
package app.flow13

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
