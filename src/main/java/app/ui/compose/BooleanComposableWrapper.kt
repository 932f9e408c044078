/*
 * Replays one of two toggle composables with saved arguments: invoke forwards to render, which
 * picks the composable by type.
 */
package app.ui.compose

import app.debug.toggles.DebugPanelToggles
import app.ui.common.UiHelpers
import o0.k_2

/**
 * Restart lambda for the toggle composables.
 */
class BooleanComposableWrapper(
    private val checked: Boolean,
    private val content: Function<Unit>,
    private val changed: Int,
    private val defaults: Int,
    private val type: Int,
) : (k_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    fun render(
        composer: k_2,
        intentFactory: Int,
    ) {
        // Type 0 gets content as a one-argument callback for DebugPanelToggle; any other type gets
        // it as a two-argument callback for ToggleSection.
        when (type) {
            0 -> DebugPanelToggles.DebugPanelToggle(checked, content as (Boolean) -> Unit, composer, xn.b_2.v(changed or 1), defaults)
            else -> UiHelpers.ToggleSection(checked, content as (Any?, Any?) -> Unit, composer, xn.b_2.v(changed or 1), defaults)
        }
    }

    override fun invoke(composer: k_2, intentFactory: Int) {
        render(composer, intentFactory)
    }
}
