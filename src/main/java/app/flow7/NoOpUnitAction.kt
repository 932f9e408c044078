/*
 * Singleton no-argument callback whose invoke returns at once without effects.
 */
package app.flow7

private object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
