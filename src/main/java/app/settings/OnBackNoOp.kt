/*
 * Function object whose invoke does nothing; a ready-made empty callback.
 */
package app.settings

internal object OnBackNoOp: () -> Unit {
    override fun invoke() {
    }
}
