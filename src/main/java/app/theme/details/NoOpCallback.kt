/*
 * A single shared no-argument function object that does nothing at all.
 */
package app.theme.details

internal object NoOpCallback: () -> Unit {
    override fun invoke() = Unit
}
