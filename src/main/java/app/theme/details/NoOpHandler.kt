/*
 * Stateless singleton usable wherever a no-argument callback returning Unit is required.
 */
package app.theme.details

internal object NoOpHandler: () -> Unit {
    override fun invoke() = Unit
}
