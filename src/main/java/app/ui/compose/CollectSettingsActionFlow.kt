/*
 * Suspends while collecting what PreferenceKeys.observe yields for a SwitchProvider over the
 * settings action, handing emissions to a StateValueCollector around callback.
 */
package app.ui.compose

import catalog.flows.StateValueCollector
import app.providers.SwitchProvider
import app.settings.model.SettingsAction
import o0.c1_2
import app.preferences.PreferenceKeys

suspend fun collectSettingsActionFlow(type: SettingsAction, callback: c1_2) {
    PreferenceKeys.observe(SwitchProvider(type, 26)).collect(StateValueCollector(callback, 3))
}
