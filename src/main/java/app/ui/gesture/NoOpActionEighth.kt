/*
 * Provides a singleton parameterless action whose call does nothing at all.
 */
package app.ui.gesture

object NoOpActionEighth : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
