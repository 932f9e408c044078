/*
 * Singleton Function0 whose invoke does nothing, usable wherever an action is required.
 */
package app.flow.collect2

object NoOpUnitAction : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
