/*
 * Singleton zero-argument function with an empty body, so invoking it does nothing.
 */
package catalog.flows

object NoOpSupplierSixth : () -> Unit {
    override fun invoke() {}
}
