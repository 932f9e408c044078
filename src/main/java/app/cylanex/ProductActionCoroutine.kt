package app.cylanex

import q1.x_2
import app.ui.lambdas.d

/**
 * Waits for gestures on this scope and passes [text] to [callback].
 */
suspend fun x_2.runProductAction(text: String, callback: (String) -> Unit) {
    // Same as runPurchaseAction, but the step is built with index 1.
    d(ProductActionStep(1, text, callback))
}
