/*
 * Callback that takes a Boolean and discards it; invoking it has no effect.
 */
package app.debug

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
