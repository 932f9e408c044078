/*
 * Suspend block that runs ObserveLauncherState each time the activity reaches STARTED and cancels
 * it on stop. It suspends until the lifecycle is destroyed.
 */
package app.launcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyridex.themify.feature.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope

internal class LifecycleStartCollector(
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveLauncherState(activity))
    }
}
