/*
 * Suspend block that collects the entry point view model's event flow with a collector built from
 * the activity, suspending until cancelled.
 */
package app.launcher

import androidx.compose.ui.platform.l3_2
import com.cyridex.themify.feature.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope

internal class ObserveLauncherState(
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.entryPointViewModel.events.collect(l3_2(activity, 21))
    }
}
