/*
 * A shared SettingsEntry callback that ignores the entry it receives.
 */
package app.debug

import settings.SettingsEntry

object NoOpItemHandler : (SettingsEntry) -> Unit {
    override fun invoke(p1: SettingsEntry) {}
}
