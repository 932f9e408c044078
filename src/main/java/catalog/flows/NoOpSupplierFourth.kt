/*
 * Stateless no-argument function object; each call returns without any effect.
 */
package catalog.flows

object NoOpSupplierFourth : () -> Unit {
    override fun invoke() {}
}
