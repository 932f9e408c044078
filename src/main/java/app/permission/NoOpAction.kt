/*
 * Holds one shared zero-argument function that does nothing when called.
 */
package app.permission

import kotlin.jvm.internal.Lambda

/** Shared no-op action. */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
	override fun invoke() = Unit
}
