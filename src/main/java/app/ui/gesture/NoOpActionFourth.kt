/*
 * Provides a parameterless singleton action that returns without doing anything.
 */
package app.ui.gesture

object NoOpActionFourth : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
