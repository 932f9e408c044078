/*
 * Stateless singleton callback whose invoke body is empty, so calling it does nothing.
 */
package app.flow13

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
