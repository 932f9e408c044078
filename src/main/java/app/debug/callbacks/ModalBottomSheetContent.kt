/*
 * Wraps three callbacks in a three-argument lambda whose second argument must be the composer and
 * whose third must be a Number of change flags. Kind 0 draws the debug screen, and any other kind
 * draws the bottom sheet content.
 */
package app.debug.callbacks

import app.ads.ui.ComposeHelpers
import app.config3.BottomSheetContent
import o0.k_2
import o0.o_2

class ModalBottomSheetContent(
    val kind: Int,
    val onShow: () -> Unit,
    val onHide: () -> Unit,
    val content: (String) -> Unit,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Only p2 is read here, and p3 is ignored in this branch. The trailing 0 and 24
                // are fixed values.
                ComposeHelpers.DebugScreen(onShow, content, onHide, null, null, p2 as k_2, 0, 24)
            }
            else -> {
                val composer = p2 as k_2
                // Throws if p3 is not a Number, since its bits decide whether the group is
                // skipped.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer is skipping: jump over this group
                if ((changed and 0x51) == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    BottomSheetContent.SheetContent(onShow, content, onHide, composer, 0, 0)
                }
            }
        }
    }
}
