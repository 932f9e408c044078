/*
 * A no-argument action object whose invoke has an empty body.
 */
package app.themecategory

internal object NoOpVoidAction : () -> Unit {
    override fun invoke() {}
}
