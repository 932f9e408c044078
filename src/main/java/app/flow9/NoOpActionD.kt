/*
 * Singleton callback that does nothing, usable wherever a () -> Unit is needed.
 */
package app.flow9

object NoOpActionD : () -> Unit {
    override fun invoke() {}
}
