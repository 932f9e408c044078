/*
 * No-argument action that calls AppUtils.toggleExpanded with the expanded state, passed twice, and
 * the toggle callback.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import app.debug.notification.AppUtils

class ToggleAction(
    private val `$isExpanded`: MutableState<Boolean>,
    private val `$onToggleExpanded`: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Every variant toggles the same way
        AppUtils.toggleExpanded(`$isExpanded`, `$onToggleExpanded`, `$isExpanded`)
    }
}
