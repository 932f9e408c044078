/*
 * Parameterless callback object with an empty invoke body; calling it changes nothing.
 */
package catalog.flows

object NoOpSupplierFifth : () -> Unit {
    override fun invoke() {}
}
