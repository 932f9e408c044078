/*
 * Passes the receiver with a ProductActionStep of 3, type and callback to n3_2.d.
 */
package app.ui.compose

import app.cylanex.ProductActionStep
import q1.x_2
import app.ui.lambdas.n3_2

suspend fun x_2.invokeFlowSuspend(type: String, callback: (String) -> Unit) {
    n3_2.d(this, ProductActionStep(3, type, callback))
}
