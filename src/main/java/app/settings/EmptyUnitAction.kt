/*
 * No-op singleton callback for places that require a () -> Unit.
 */
package app.settings

object EmptyUnitAction : () -> Unit { override fun invoke() {} }
