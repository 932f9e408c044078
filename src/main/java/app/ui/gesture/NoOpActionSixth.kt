/*
 * Supplies a shared parameterless action that returns immediately when invoked.
 */
package app.ui.gesture

object NoOpActionSixth : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
