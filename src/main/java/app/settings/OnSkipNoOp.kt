/*
 * Function object whose invoke does nothing; a ready-made empty callback.
 */
package app.settings

internal object OnSkipNoOp: () -> Unit {
    override fun invoke() {
    }
}
