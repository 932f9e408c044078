/*
 * Suspends while collecting what PreferenceKeys.observe yields for a SwitchProvider over type,
 * handing each emission to a StateValueCollector wrapping callback.
 */
package app.ui.compose

import catalog.flows.StateValueCollector
import app.providers.SwitchProvider
import app.cohort3.ContentHintCohortUiModel
import o0.c1_2
import app.preferences.PreferenceKeys

suspend fun collectFlowSuspend(type: ContentHintCohortUiModel, callback: c1_2) {
    PreferenceKeys.observe(SwitchProvider(type, 25)).collect(StateValueCollector(callback, 2))
}
