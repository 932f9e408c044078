package app.permission

import kotlin.jvm.internal.Lambda

/** Shared no-op consumer of an Int. */
object NoOpIntConsumer : Lambda<Unit>(1), (Int) -> Unit {
	/**
	 * Accepts any Int and does nothing. Sharing one instance saves allocating a new empty lambda.
	 */
	override fun invoke(p1: Int) = Unit
}
