/*
 * Supplies a shared no-argument callback; invoking it has no effect.
 */
package app.ui.gesture

object NoOpActionFifth : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
