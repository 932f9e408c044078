/*
 * Shared (Int) -> Unit callback that ignores its argument entirely.
 */
package debug.notification

object EmptyIntAction : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
