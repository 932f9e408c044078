/*
 * Writes a boolean debug setting: casts the view model's repository to DebugSettingsRepository and
 * runs a BooleanSettingWriter for the given flag on that repository's IO dispatcher.
 */
package app.debug

import app.sync5.BooleanSettingWriter
import app.sync5.DebugSettingsRepository
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel

class ApplyFlagAction(

    private val viewModel: DebugViewModel, private val enabled: Boolean

) {
    suspend operator fun invoke() {
        val repo = viewModel.debugRepository as DebugSettingsRepository
        val dispatcher = repo.ioDispatcher
        CoroutineUtils.runOnDispatcher(dispatcher, BooleanSettingWriter(repo, enabled))
    }
}
