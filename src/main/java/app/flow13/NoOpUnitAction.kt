/*
 * Stateless singleton callback whose invoke body is empty, so calling it does nothing.
 */
package app.flow13

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
