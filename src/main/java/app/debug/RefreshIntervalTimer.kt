/*
 * Saves a boolean debug setting through SetBooleanSettingAsyncCoroutine on the repository's IO
 * dispatcher, then sets the view model's custom blocking time as a millisecond string.
 */
package app.debug

import app.sync5.DebugSettingsRepository
import app.sync5.SetBooleanSettingAsyncCoroutine
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel
import java.util.concurrent.TimeUnit

class RefreshIntervalTimer(

    private val viewModel: DebugViewModel, private val enabled: Boolean

) {
    suspend operator fun invoke() {
        val repository = viewModel.debugRepository as DebugSettingsRepository
        val dispatcher = repository.ioDispatcher
        CoroutineUtils.runOnDispatcher(
            dispatcher, SetBooleanSettingAsyncCoroutine(repository, enabled)
        )
        // This runs after the write returns: enabled gives 30 seconds, passed as "30000", and
        // disabled gives one hour, passed as "3600000".
        if (enabled) viewModel.setCustomBlockingTime(TimeUnit.SECONDS.toMillis(30).toString())
        else viewModel.setCustomBlockingTime(TimeUnit.HOURS.toMillis(1).toString())
    }
}
