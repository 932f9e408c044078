/*
 * Lifecycle observer that calls the bar color listener only on ON_START and ON_STOP; every other
 * event is ignored.
 */
package app.flow10

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.typography.BarColor

/**
 * Reports the bar color type on start and stop; variants 0-2 stay transparent on stop.
 */
internal class BarColorLifecycleObserver(
    private val onChangeBarColorTypeListener: (BarColor) -> Unit,
    private val variant: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any variant above 2, including the 4 that LifecycleDisposableEffect uses for its
        // fallback, reports COLOR once the owner stops, while start always reports TRANSPARENT.
        when (variant) {
            0, 1, 2 -> {
                if (event == Lifecycle.Event.ON_START) {
                    onChangeBarColorTypeListener(BarColor.TRANSPARENT)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    onChangeBarColorTypeListener(BarColor.TRANSPARENT)
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_START) {
                    onChangeBarColorTypeListener(BarColor.TRANSPARENT)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    onChangeBarColorTypeListener(BarColor.COLOR)
                }
            }
        }
    }
}
