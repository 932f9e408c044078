package catalog.flows

/**
 * Callback for list changes that intentionally does nothing.
 */
object IgnoreListCallback : (List<*>) -> Unit {
 /**
  * Accepts a list of any element type; the list is never read.
  */
 override fun invoke(ignored: List<*>) {
 // Intentionally no-op
 }
}
