/*
 * Singleton Int callback that ignores its argument, so invoking it has no effect.
 */
package app.flow13

internal object IntConsumerLambda : (Int) -> Unit {
    override fun invoke(p0: Int) {
    }
}
