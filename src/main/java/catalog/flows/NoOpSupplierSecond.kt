/*
 * Object implementing () -> Unit whose invoke simply returns, doing no work.
 */
package catalog.flows

object NoOpSupplierSecond : () -> Unit {
    override fun invoke() {}
}
