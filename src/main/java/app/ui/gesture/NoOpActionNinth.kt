/*
 * Supplies a shared parameterless callback whose invocation changes nothing.
 */
package app.ui.gesture

object NoOpActionNinth : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
