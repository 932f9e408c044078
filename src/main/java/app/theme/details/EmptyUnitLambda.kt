/*
 * Shared no-argument callback that does nothing when it is invoked.
 */
package app.theme.details

internal object EmptyUnitLambda : () -> Unit {

    override fun invoke() {}
}
