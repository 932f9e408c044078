/*
 * Runs CollectUiStateJob inside repeatOnLifecycle(STARTED), so collection starts each time the
 * activity reaches STARTED and is cancelled when it drops below that state.
 */
package app.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyridex.themify.ui.MainActivity

/**
 * 1) Обёртка для repeatOnLifecycle
 */
class LaunchUiStateJob(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectUiStateJob(activity).run()
        }
    }
}
