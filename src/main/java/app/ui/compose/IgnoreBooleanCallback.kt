package app.ui.compose

/**
 * Callback for boolean toggle that intentionally does nothing.
 */
object IgnoreBooleanCallback : (Boolean) -> Unit {
 /**
  * Stateless singleton shared by all holders; the toggle value is ignored.
  */
 override fun invoke(ignored: Boolean) {
 // Intentionally no-op
 }
}
