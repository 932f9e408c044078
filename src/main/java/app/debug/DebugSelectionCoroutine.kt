/*
 * Maps a cohort choice to a grade object and saves it through debugRepository, which must be a
 * DebugSettingsRepository or the cast throws.
 */
package app.debug

import app.cohort3.ContentAbTestCohortType
import app.model.AutoGrade
import app.model.Grade0
import app.model.Grade1
import app.model.Grade2
import app.model.Grade3
import app.model.Grade4
import com.cyridex.themify.feature.debug.DebugViewModel

internal suspend fun runDebugSelection(
    viewModel: DebugViewModel,
    mode: ContentAbTestCohortType,
) {
    // There is no else branch because the when covers every mode, so each new mode needs its own
    // grade here.
    val preference = when (mode) {
        ContentAbTestCohortType.AUTO -> AutoGrade
        ContentAbTestCohortType.RATING_0 -> Grade0
        ContentAbTestCohortType.RATING_1 -> Grade1
        ContentAbTestCohortType.RATING_2 -> Grade2
        ContentAbTestCohortType.RATING_3 -> Grade3
        ContentAbTestCohortType.RATING_4 -> Grade4
    }

    (viewModel.debugRepository as app.sync5.DebugSettingsRepository).setGrade(preference)
}
