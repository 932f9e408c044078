/*
 * Singleton callback with an empty body; calling it changes nothing.
 */
package app.permission

object NoOpUnitActionD : () -> Unit {
    override fun invoke() {}
}
