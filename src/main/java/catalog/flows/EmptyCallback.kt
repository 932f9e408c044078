package catalog.flows

/**
 * No-op callback.
 */
object EmptyCallback : () -> Unit {
 /**
  * Stateless singleton shared by all callers; invoking it has no effect.
  */
 override fun invoke() {
 // Intentionally no-op
 }
}
