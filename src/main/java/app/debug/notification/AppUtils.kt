package app.debug.notification

import androidx.compose.runtime.MutableState
import dagger.internal.Preconditions
import java.util.UUID

/**
 * Small helpers called from the generated component and from Compose callbacks.
 */
object AppUtils {

    /** Dagger's check that a @Provides method did not return null; returns [value]. */
    @JvmStatic
    fun <T> checkProvidesNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /** Flips the expanded flag held in [state] (read from [current]), then calls [onToggle]. */
    @JvmStatic
    fun toggleExpanded(
        state: MutableState<Boolean>,
        onToggle: () -> Unit,
        current: MutableState<Boolean>,
    ) {
        state.value = !current.value
        onToggle()
    }

    /** A new random unique id on every call. */
    @JvmStatic
    fun randomId(): UUID = UUID.randomUUID()

    /** The selected index held in [state]. */
    @JvmStatic
    fun getSelectedIndex(state: MutableState<*>): Int = (state.value as Number).toInt()
}
