/*
 * Stateless singleton callback; its invoke body is empty, so calling it has no effect.
 */
package app.flow13

internal object DismissNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
