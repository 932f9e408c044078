/*
 * Serves as a DisposableEffect body. Each invoke creates a BarColorLifecycleObserver and adds it
 * to the owner's lifecycle. It then returns a RemoveObserverOnDispose that holds that same owner
 * and observer, which is what the effect's dispose step receives.
 */
package app.flow10

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.typography.BarColor
import effects.RemoveObserverOnDispose

/**
 * DisposableEffect body that registers a [BarColorLifecycleObserver] and removes it on dispose.
 */
internal class LifecycleDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val onChangeBarColorTypeListener: (BarColor) -> Unit,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Variants 0, 1 and 2 pass their own number to the observer and 1, 2 and 3 to
        // RemoveObserverOnDispose, while any other variant uses 4 and 9, so only that last branch
        // gets COLOR on stop.
        when (variant) {
            0 -> {
                val observer = BarColorLifecycleObserver(onChangeBarColorTypeListener, 0)
                // Adding an observer to a lifecycle that is already started replays events up to
                // the current state, so ON_START and its TRANSPARENT call arrive at once.
                lifecycleOwner.lifecycle.addObserver(observer)
                return RemoveObserverOnDispose(lifecycleOwner, observer, 1)
            }
            1 -> {
                val observer = BarColorLifecycleObserver(onChangeBarColorTypeListener, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                return RemoveObserverOnDispose(lifecycleOwner, observer, 2)
            }
            2 -> {
                val observer = BarColorLifecycleObserver(onChangeBarColorTypeListener, 2)
                lifecycleOwner.lifecycle.addObserver(observer)
                return RemoveObserverOnDispose(lifecycleOwner, observer, 3)
            }
            else -> {
                val observer = BarColorLifecycleObserver(onChangeBarColorTypeListener, 4)
                lifecycleOwner.lifecycle.addObserver(observer)
                return RemoveObserverOnDispose(lifecycleOwner, observer, 9)
            }
        }
    }
}
