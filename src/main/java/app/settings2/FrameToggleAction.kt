/*
 * Action that takes an offset and, depending on variant, calls AppUtils.toggleExpanded with the
 * expanded state, passed twice, and the expand callback.
 */
package app.settings2

import app.compose.runtime.MutableBooleanState
import app.debug.notification.AppUtils
import app.grid.offset.OffsetUtils

class FrameToggleAction(
    private val `$expanded`: MutableBooleanState,
    private val `$onExpanded`: () -> Unit,
    private val variant: Int,
) : (OffsetUtils) -> Unit {
    override fun invoke(offset: OffsetUtils) {
        // Even variants toggle only while expanded
        when (variant) {
            // Only variants 0, 2 and 4 check the state first. Variant 1, for example, toggles even
            // while collapsed.
            0, 2, 4 -> if (`$expanded`.value as Boolean) {
                AppUtils.toggleExpanded(`$expanded`, `$onExpanded`, `$expanded`)
            }
            else -> AppUtils.toggleExpanded(`$expanded`, `$onExpanded`, `$expanded`)
        }
    }
}
