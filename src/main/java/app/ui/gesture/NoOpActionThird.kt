/*
 * Provides a no-argument singleton callback whose call does nothing.
 */
package app.ui.gesture

object NoOpActionThird : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
