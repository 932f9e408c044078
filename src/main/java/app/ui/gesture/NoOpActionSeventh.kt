/*
 * Provides a singleton no-argument action; calling it has no effect.
 */
package app.ui.gesture

object NoOpActionSeventh : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
