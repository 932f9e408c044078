/*
 * Singleton () -> Unit whose invoke does nothing and keeps no state.
 */
package catalog.flows

object NoOpSupplier : () -> Unit {
    override fun invoke() {}
}
