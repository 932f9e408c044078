/*
 * Empty () -> Unit singleton, for callers that need a do-nothing callback.
 */
package app.permission

object NoOpUnitActionC : () -> Unit {
    override fun invoke() {}
}
