/*
 * Turns a debug cohort choice into a policy, writes that policy through the debug repository on
 * the repository's I/O dispatcher, and then sets the user cohort property from the same policy.
 */
package app.debug

import app.cohort3.AnalyticsUserCohortType
import app.model.AutoPolicy
import app.model.FullAnalyticsPolicy
import app.model.LimitedPolicy
import app.model.Policy
import app.retention2.FullAnalyticsLevel
import app.retention2.LimitedLevel
import app.themelist.runWithContext
import com.cyridex.themify.feature.debug.DebugViewModel

/** Stores the debug cohort override and updates the user cohort property to match it. */
suspend fun syncDebugSettings(
    mode: AnalyticsUserCohortType,
    viewModel: DebugViewModel,
) {
    // An exhaustive when with no else branch, so a new cohort type will not compile until it is
    // mapped here.
    val analyticsOverride: Policy = when (mode) {
        AnalyticsUserCohortType.AUTO -> AutoPolicy
        AnalyticsUserCohortType.LIMITED -> LimitedPolicy
        AnalyticsUserCohortType.FULL -> FullAnalyticsPolicy
    }
    runWithContext(viewModel.debugRepository.ioDispatcher) {
        viewModel.debugRepository.writeDebugCohortOverride(analyticsOverride)
    }
    // The automatic policy clears the cohort property.
    viewModel.saveUserCohortPropertyUseCase.execute(
        type = when (analyticsOverride) {
            // Branches on the written policy rather than the mode, so FULL gives
            // FullAnalyticsLevel and the property follows the override.
            AutoPolicy -> null
            FullAnalyticsPolicy -> FullAnalyticsLevel
            LimitedPolicy -> LimitedLevel
        },
    )
}
