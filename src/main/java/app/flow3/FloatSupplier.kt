/*
 * Supplies the EXPANDED anchor offset of a swipe state as a nullable Float. Kind 0 reads it from a
 * DrawerSheetState, and any other kind reads it from a ComposeScrollState.
 */
package app.flow3

import kotlin.jvm.internal.Lambda

class FloatSupplier(val receiver: Any?, val kind: Int) : Lambda<Float?>(0), Function0<Float?> {
    fun offset(): Float? = when (kind) {
        0 -> DrawerSheetState.swipeStateOf(receiver as DrawerSheetState).offsetOf(DrawerValue.EXPANDED)
        else -> ComposeScrollState.swipeStateOf(receiver as ComposeScrollState).offsetOf(SheetValue.EXPANDED)
    }

    override fun invoke(): Float? = when (kind) {
        0 -> offset()
        else -> offset()
    }
}
