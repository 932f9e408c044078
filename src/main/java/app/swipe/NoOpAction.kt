/*
 * A shared no-argument callback that does nothing, used as ActionButton's default onClick.
 */
package app.swipe

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
