/*
 * A no-argument callback object whose invoke does nothing when called.
 */
package app.themecategory

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
