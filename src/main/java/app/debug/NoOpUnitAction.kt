/*
 * A shared no-argument callback whose invoke does nothing at all.
 */
package app.debug

object NoOpUnitAction : () -> Unit { override fun invoke() {} }
