package app.ui.compose

/**
 * Callback for string selection that intentionally does nothing.
 */
object IgnoreStringCallback : (String) -> Unit {
 /**
  * Stateless singleton shared by all holders; the string is ignored.
  */
 override fun invoke(ignored: String) {
 // Intentionally no-op
 }
}
