package app.cylanex

import q1.x_2
import app.ui.lambdas.d

/**
 * Waits for gestures on this scope and passes [text] to [callback].
 */
suspend fun x_2.runReportAction(text: String, callback: (String) -> Unit) {
    // Same as runPurchaseAction, but the step is built with index 2.
    d(ProductActionStep(2, text, callback))
}
