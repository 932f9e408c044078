/*
 * Boolean callback that does nothing, shared through one instance as a default.
 */
package app.legal.ui

class NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit

    companion object {
        val Instance = NoOpBooleanCallback()
    }
}
