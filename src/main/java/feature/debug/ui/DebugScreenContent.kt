package feature.debug.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.stateValue
import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * A debug panel with only a back button: the ad impression revenue ([kind] 9), the remote config
 * (12) and the purchase history (13). The ANR help and the cohorts are DebugToolsContent.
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
