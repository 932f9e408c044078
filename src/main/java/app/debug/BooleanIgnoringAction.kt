/*
 * Supplies a shared Boolean callback that discards every value it receives.
 */
package app.debug

object BooleanIgnoringAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        /* no-op */
    }
}
