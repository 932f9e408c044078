/*
 * Zero-argument function returning Unit that performs no work when invoked.
 */
package app.catalog.category

class NoOpUnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
