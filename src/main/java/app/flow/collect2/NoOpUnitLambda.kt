/*
 * Singleton Function0 with an empty invoke, for callers that need a placeholder action.
 */
package app.flow.collect2

object NoOpUnitLambda : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
