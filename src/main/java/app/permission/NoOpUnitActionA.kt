/*
 * Singleton () -> Unit callback whose invoke does nothing at all.
 */
package app.permission

object NoOpUnitActionA : () -> Unit {
    override fun invoke() {}
}
