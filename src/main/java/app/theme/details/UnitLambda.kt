/*
 * Singleton no-argument callback whose invoke has an empty body.
 */
package app.theme.details

internal object UnitLambda : () -> Unit {
    override fun invoke() {}
}
