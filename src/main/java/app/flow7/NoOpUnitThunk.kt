/*
 * Stateless no-argument singleton; calling invoke has no effect at all.
 */
package app.flow7

private object NoOpUnitThunk : () -> Unit {
    override fun invoke() {}
}
