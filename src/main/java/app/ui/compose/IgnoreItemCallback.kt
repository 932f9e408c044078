package app.ui.compose

import app.settings.model.SettingsOption

/**
 * Callback for settings option that intentionally does nothing.
 */
object IgnoreItemCallback : (SettingsOption) -> Unit {
 /**
  * Stateless singleton shared by all holders; the option passed in is ignored.
  */
 override fun invoke(ignored: SettingsOption) {
 // Intentionally no-op
 }
}
