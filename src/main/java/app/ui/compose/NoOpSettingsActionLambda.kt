/*
 * Singleton settings-action callback that ignores its argument and does nothing.
 */
package app.ui.compose

import app.settings.model.SettingsAction

object NoOpSettingsActionLambda : (SettingsAction) -> Unit {
    override fun invoke(p1: SettingsAction) {}
}
