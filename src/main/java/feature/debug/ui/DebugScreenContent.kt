package feature.debug.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.stateValue
import app.typography.ThemeDefaults
import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * A debug panel with only a back button: the ad impression revenue ([kind] 9), the ANR help (10),
 * the cohorts (11), the remote config (12) and the purchase history (13).
 */
class DebugScreenContent(
    private val onBackButtonClick: () -> Unit,
    private val kind: Int,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            9 -> {
                val viewModel: CylaNexImpressionRevenueViewModel = hiltViewModel()
                PlainScreen(stringResource(R.string.debug_ads_impression_revenue), stateValue(viewModel.revenueState), onBackButtonClick)
            }
            // Test triggers: a log line, an uncaught exception and an 8 second block of the main thread.
            10 -> PlainScreen(
                stringResource(R.string.debug_anr),
                null,
                onBackButtonClick,
                stringResource(R.string.debug_anr_log) to ThemeDefaults.logAction,
                stringResource(R.string.debug_anr_crash) to ThemeDefaults.crashAction,
                stringResource(R.string.debug_anr_sleep) to ThemeDefaults.freezeAction,
            )
            // The screen resolves its own view model.
            11 -> DebugCohortScreen(onBackButtonClick)
            12 -> {
                val viewModel: DebugRemoteConfigViewModel = hiltViewModel()
                PlainScreen(stringResource(R.string.debug_remote_config), stateValue(viewModel.remoteConfigState), onBackButtonClick)
            }
            else -> {
                val viewModel: DebugPurchaseHistoryViewModel = hiltViewModel()
                PlainScreen(stringResource(R.string.debug_purchase_history), stateValue(viewModel.purchasesHistoryUiModels), onBackButtonClick)
            }
        }
    }
}
