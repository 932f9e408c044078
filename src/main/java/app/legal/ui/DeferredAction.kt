package app.legal.ui

import androidx.compose.runtime.MutableState

/**
 * Passes the current state value to [onAction] when invoked. [kind] 2 clears a text state
 * afterwards; kind 3 toggles a boolean state before passing it on.
 */
class DeferredAction<T>(
    private val onAction: (T) -> Unit,
    private val valueState: MutableState<T>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Defaults kind to 3, the toggle branch, so valueState must hold a Boolean.
     */
    constructor(valueState: MutableState<T>, onAction: (T) -> Unit) : this(onAction, valueState, 3)

    override fun invoke() = perform()

    @Suppress("UNCHECKED_CAST")
    fun perform() {
        when (kind) {
            0 -> onAction(valueState.value)
            1 -> onAction(valueState.value)
            2 -> {
                onAction(valueState.value)
                // Only valid when T is String.
                valueState.value = "" as T
            }
            else -> {
                // Toggles first, so onAction receives the new value, not the old one.
                valueState.value = (!(valueState.value as Boolean)) as T
                onAction(valueState.value)
            }
        }
    }
}
