/*
 * Maps a ContentHintCohortType to its content mode object and saves that mode through
 * SaveCurrentStateString on the debug repository's IO dispatcher.
 */
package app.debug

import app.cohort3.ContentHintCohortType
import app.model.AnimationMode
import app.model.AutoMode
import app.model.DefaultMode
import app.model.NoMode
import app.sync5.DebugSettingsRepository
import app.sync5.SaveCurrentStateString
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel

class ThemeModeSetterAction(

    private val viewModel: DebugViewModel, private val mode: ContentHintCohortType

) {
    suspend operator fun invoke() {
        val repo = viewModel.debugRepository as DebugSettingsRepository
        // The when has no else branch, so each constant needs its own case: AUTO gives AutoMode
        // and NONE gives NoMode, and any new constant must be added here.
        val contentType = when (mode) {
            ContentHintCohortType.AUTO -> AutoMode
            ContentHintCohortType.DEFAULT -> DefaultMode
            ContentHintCohortType.ANIMATION -> AnimationMode
            ContentHintCohortType.NONE -> NoMode
        }
        CoroutineUtils.runOnDispatcher(repo.ioDispatcher, SaveCurrentStateString(repo, contentType))
    }
}
