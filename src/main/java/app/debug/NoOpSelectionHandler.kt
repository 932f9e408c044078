/*
 * A shared SettingsSelection callback that ignores the selection it receives.
 */
package app.debug

import app.settings.model.SettingsSelection

object NoOpSelectionHandler : (SettingsSelection) -> Unit {
    override fun invoke(p1: SettingsSelection) {}
}
