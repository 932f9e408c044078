/*
 * Calls handler.onStop for index 0 and handler.onCancel for every other index.
 */
package app.ui4

import kotlin.jvm.internal.Lambda

class StopOrCancelAction(
    val handler: StopOrCancelHandler,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> handler.onStop()
            else -> handler.onCancel()
        }
    }
}
