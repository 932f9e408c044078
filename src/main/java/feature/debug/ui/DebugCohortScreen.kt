package feature.debug.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation3.PlainScreen
import com.cyridex.themify.feature.debug.cohort.DebugCohortViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The debug cohorts panel (app.ui.common.DebugCohortScreen, whose decompiled UiHelpers.kt stays out
 * of the build): a scaffold with a back button and the panel's title. Its view model holds no
 * state; like the original, it is resolved from the screen's owner when the caller passes none.
 */
@Composable
fun DebugCohortScreen(
    onBackButtonClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") viewModel: DebugCohortViewModel = hiltViewModel(),
) {
    PlainScreen(stringResource(R.string.debug_cohorts), null, onBackButtonClick)
}
