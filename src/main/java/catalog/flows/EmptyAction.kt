package catalog.flows

/**
 * No-op action callback.
 */
object EmptyAction : () -> Unit {
 /**
  * Stateless singleton shared by all callers; invoking it has no effect.
  */
 override fun invoke() {
 // Intentionally no-op
 }
}
