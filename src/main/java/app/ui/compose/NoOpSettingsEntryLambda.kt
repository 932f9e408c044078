/*
 * Singleton settings-entry callback that ignores its argument and does nothing.
 */
package app.ui.compose

import app.settings.model.SettingsEntry

object NoOpSettingsEntryLambda : (SettingsEntry) -> Unit {
    override fun invoke(p1: SettingsEntry) {}
}
