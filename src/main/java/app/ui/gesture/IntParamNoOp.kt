/*
 * Supplies a shared Int callback that ignores each value given.
 */
package app.ui.gesture

object IntParamNoOp : (Int) -> Unit {

    override fun invoke(p1: Int) {
        // do nothing
    }
}
