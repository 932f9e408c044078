package feature.debug.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.typography.ThemeDefaults
import app.ui.common.DebugCohortScreen
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/** The debug panels of the ANR help ([kind] 10) and of the cohorts (11). */
class DebugToolsContent(
    private val onBackButtonClick: () -> Unit,
    private val kind: Int,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            // Test triggers: a log line, an uncaught exception and an 8 second block of the main thread.
            10 -> PlainScreen(
                stringResource(R.string.debug_anr),
                null,
                onBackButtonClick,
                stringResource(R.string.debug_anr_log) to ThemeDefaults.logAction,
                stringResource(R.string.debug_anr_crash) to ThemeDefaults.crashAction,
                stringResource(R.string.debug_anr_sleep) to ThemeDefaults.freezeAction,
            )
            // The screen resolves its own view model (bit 1 of the defaults).
            else -> DebugCohortScreen(onBackButtonClick, null, currentComposer, 0, 2)
        }
    }
}
