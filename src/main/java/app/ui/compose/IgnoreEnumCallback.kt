package app.ui.compose

import app.ui.model.ModeOption

/**
 * Callback for enum selection that intentionally does nothing.
 */
object IgnoreEnumCallback : (ModeOption) -> Unit {
 /**
  * Stateless singleton shared by all holders; the selected option is ignored.
  */
 override fun invoke(ignored: ModeOption) {
 // Intentionally no-op
 }
}
