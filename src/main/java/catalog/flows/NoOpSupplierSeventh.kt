/*
 * No-op parameterless callback object that can fill any () -> Unit slot.
 */
package catalog.flows

object NoOpSupplierSeventh : () -> Unit {
    override fun invoke() {}
}
