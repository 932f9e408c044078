/*
 * Callable that passes the stored value to stringAction and then runs afterAction, in that order.
 * invoke only forwards to performActions, which can also be called directly. If stringAction
 * throws, afterAction is skipped.
 */
package app.callbacks

class ChainedInvoker(
    private val stringAction: (String) -> Unit,
    private val value: String,
    private val afterAction: () -> Unit,
    private val mode: Int // selects the branch; every branch runs the same chain
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> performActions()
            else -> performActions()
        }
    }

    fun performActions() {
        when (mode) {
            0 -> {
                stringAction.invoke(value)
                afterAction.invoke()
            }
            else -> {
                stringAction.invoke(value)
                afterAction.invoke()
            }
        }
    }
}
