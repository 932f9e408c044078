/*
 * Maps a sheet state to an offset. Kind 0 yields the current anchored offset as a whole-pixel
 * vertical PixelOffset, and any other kind yields the HIDDEN anchor offset.
 */
package app.flow3

import geometry.Offsets
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import unit.PixelOffset

class SizeOffsetMapper(val sheetState: ComposeScrollState, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Vertical offset only, rounded to whole pixels
            val offset = Offsets.pack(0, sheetState.anchoredState.currentOffset().roundToInt())
            PixelOffset(offset)
        }
        else -> ComposeScrollState.swipeStateOf(sheetState).offsetOf(SheetValue.HIDDEN)
    }
}
