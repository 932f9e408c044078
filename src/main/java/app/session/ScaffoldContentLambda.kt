/*
 * Acts as a three-argument composable content function. It casts its arguments and then draws the
 * subscription screen, passing the captured callbacks and using the second argument as the
 * composer.
 */
package app.session

import app.navigation.StringNavigationCallback
import app.ui.UiHelpers

/**
 * Composable content that renders [UiHelpers.subscriptionScreen]; every [kind] renders it the same way.
 */
class ScaffoldContentLambda(
    val onBack: () -> Unit,
    val navigationCallback: StringNavigationCallback,
    val onOpen: (Any?) -> Unit,
    val onClose: () -> Unit,
    val kind: Int,
) : kz.l_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This cast only checks the type of the first argument, which is otherwise unused. A wrong
        // type throws ClassCastException, and the third argument is unboxed and discarded.
        p1 as p6.k_2
        val composer = p2 as o0.k_2
        (p3 as Number).toInt()
        // Both branches make the identical call, so any value of kind gives the same screen.
        when (kind) {
            0 -> {
                UiHelpers.subscriptionScreen(
                    onBack, navigationCallback, onOpen, onClose, null, null, composer, 0, 48
                )
            }
            else -> {
                UiHelpers.subscriptionScreen(
                    onBack, navigationCallback, onOpen, onClose, null, null, composer, 0, 48
                )
            }
        }
        return Unit
    }
}
