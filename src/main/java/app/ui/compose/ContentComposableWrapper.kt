/*
 * Replays one of two settings option composables with the saved option, items and onSelect: invoke
 * forwards to render, which picks by type.
 */
package app.ui.compose

import app.debug.banner.FlowUtils
import app.settings.model.SettingsOption
import o0.k_2

/**
 * Restart lambda for the settings option composables.
 */
class ContentComposableWrapper(
    private val option: SettingsOption,
    private val items: List<*>,
    private val onSelect: (SettingsOption) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val type: Int,
) : (k_2, Int) -> Unit {
    fun render(
        composer: k_2,
        intentFactory: Int,
    ) {
        when (type) {
            // Type 0 renders OptionPicker and any other OptionSelector; changed or 1 forces the
            // lowest bit on, so 4 becomes 5 and 5 stays 5.
            0 -> FlowUtils.OptionPicker(option, items, onSelect, composer, xn.b_2.v(changed or 1), defaults)
            else -> FlowUtils.OptionSelector(option, items, onSelect, composer, xn.b_2.v(changed or 1), defaults)
        }
    }

    override fun invoke(composer: k_2, intentFactory: Int) {
        render(composer, intentFactory)
    }
}
