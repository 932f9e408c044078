/*
 * Another no-argument singleton whose invoke does nothing and returns immediately.
 */
package app.flow7

private object NoOpUnitProvider : () -> Unit {
    override fun invoke() {}
}
