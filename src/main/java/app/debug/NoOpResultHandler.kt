/*
 * A shared SettingsValue callback that ignores the value it receives.
 */
package app.debug

import app.settings.model.SettingsValue

object NoOpResultHandler : (SettingsValue) -> Unit {
    override fun invoke(p1: SettingsValue) {}
}
