/*
 * Stateless () -> Unit object; invoke returns immediately with no side effects.
 */
package catalog.flows

object NoOpSupplierThird : () -> Unit {
    override fun invoke() {}
}
