package app.ui.compose

import app.ui.model.TabOption

/**
 * Callback for tab option selection that intentionally does nothing.
 */
object IgnoreTabCallback : (TabOption) -> Unit {
 /**
  * Stateless singleton shared by all holders; the tab passed in is ignored.
  */
 override fun invoke(ignored: TabOption) {
 // Intentionally no-op
 }
}
