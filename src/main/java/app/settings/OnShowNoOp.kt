/*
 * Function object whose invoke does nothing; a ready-made empty callback.
 */
package app.settings

internal object OnShowNoOp: () -> Unit {
    override fun invoke() {
    }
}
