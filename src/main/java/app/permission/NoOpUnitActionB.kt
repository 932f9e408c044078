/*
 * Stateless singleton action; invoking it has no effect whatsoever.
 */
package app.permission

object NoOpUnitActionB : () -> Unit {
    override fun invoke() {}
}
