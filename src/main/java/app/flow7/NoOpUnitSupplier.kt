/*
 * No-argument singleton callback with an empty invoke and no state.
 */
package app.flow7

private object NoOpUnitSupplier : () -> Unit {
    override fun invoke() {}
}
