/*
 * Casts the view model's repository to DebugSettingsRepository, which throws ClassCastException
 * for any other type, and runs a BooleanSettingSetRunner for the flag on that repository's IO
 * dispatcher.
 */
package app.debug

import app.sync5.BooleanSettingSetRunner
import app.sync5.DebugSettingsRepository
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel

/** Sets boolean flag using the repository-specific method. */
class SetBooleanFlagAction(

    private val viewModel: DebugViewModel, private val enabled: Boolean

) {
    suspend operator fun invoke() {
        val repository = viewModel.debugRepository as DebugSettingsRepository
        val dispatcher = repository.ioDispatcher
        CoroutineUtils.runOnDispatcher(
            dispatcher, BooleanSettingSetRunner(repository, enabled)
        )
    }
}
