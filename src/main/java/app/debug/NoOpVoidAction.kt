/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.debug

object NoOpVoidAction : () -> Unit { override fun invoke() {} }
