/*
 * Builds a click action for one of six enum pickers: invoke writes index into the shared state,
 * then reads the selection back through that enum's helper and hands the matching entry to
 * onSelect. The type picks the enum and helper, from ModeOption at 0 to TabOption for any value
 * past 4.
 */
package app.ui.compose

import app.ads.ui.ComposeHelpers
import app.debug.banner.FlowUtils
import app.language.LanguageHelpers
import app.settings.mode.SettingsModeHelpers
import app.settings.model.SettingsMode
import app.settings.model.SettingsOption
import app.settings.model.SettingsVariant
import app.settings.variant.SettingsVariantHelpers
import app.ui.model.ModeOption
import app.ui.model.StyleOption
import app.ui.model.TabOption
import app.ui.style.StyleOptionHelpers
import o0.c1_2

/**
 * Lambda for setting enum value: stores [index] in [state] and passes
 * the enum entry at the stored index to [onSelect].
 */
class SetEnumValueAction(
    private val index: Int,
    private val onSelect: (Any?) -> Unit,
    private val state: c1_2,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // The write precedes the lookup, so the entry passed on is chosen from state as it
                // stands after the click.
                state.value = index
                // The number selectedIndex returns must lie in 0 until ModeOption.values().size;
                // otherwise the lookup throws ArrayIndexOutOfBoundsException and onSelect is not
                // called, though state keeps the new index.
                onSelect.invoke(ModeOption.values()[LanguageHelpers.selectedIndex(state)])
            }
            1 -> {
                state.value = index
                onSelect.invoke(SettingsMode.values()[SettingsModeHelpers.selectedIndex(state)])
            }
            2 -> {
                state.value = index
                onSelect.invoke(StyleOption.values()[StyleOptionHelpers.selectedIndex(state)])
            }
            3 -> {
                state.value = index
                onSelect.invoke(SettingsVariant.values()[SettingsVariantHelpers.selectedIndex(state)])
            }
            4 -> {
                state.value = index
                onSelect.invoke(SettingsOption.values()[FlowUtils.selectedIndex(state)])
            }
            else -> {
                state.value = index
                onSelect.invoke(TabOption.values()[ComposeHelpers.selectedIndex(state)])
            }
        }
    }
}
