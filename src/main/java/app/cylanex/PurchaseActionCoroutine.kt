package app.cylanex

import q1.x_2
import app.ui.lambdas.d

/**
 * Waits for gestures on this scope and passes [text] to [callback].
 */
suspend fun x_2.runPurchaseAction(text: String, callback: (String) -> Unit) {
    // Builds the step with index 0; the callback receives only text.
    d(ProductActionStep(0, text, callback))
}
