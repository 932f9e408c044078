/*
 * Draws one of several debug panels chosen by [kind], each through PlainScreen with the shared
 * back callback. Panels that show data create their own Hilt view model and collect its StateFlow
 * as Compose state, so their rows follow each emission. The ANR and cohort panels keep no state
 * here. Any kind other than 9 to 12 falls through to the purchase history panel.
 */
package feature.debug.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.FlagRow
import app.navigation3.PlainScreen
import app.navigation3.ValueRow
import app.typography.ThemeDefaults
import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * A debug panel with a back button: the ad impression revenue ([kind] 9: the total, the revenue
 * thresholds already reported and each revenue), the ANR help (10), the cohorts (11), the remote
 * config (12: each key with its value) and the purchase history (13: each purchase's id, time and
 * type).
 */
class DebugScreenContent(
    private val onBackButtonClick: () -> Unit,
    private val kind: Int,
) : DestinationContent() {

    /**
     * The back stack entry is not read; the panel depends only on the kind fixed at construction.
     */
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // kind is a val, so a given instance always draws the same panel across recompositions.
        when (kind) {
            9 -> {
                // hiltViewModel is called only inside the chosen branch, so only the shown panel's
                // view model is created.
                val viewModel: CylaNexImpressionRevenueViewModel = hiltViewModel()
                val revenue by viewModel.revenueState.collectAsState()
                PlainScreen(stringResource(R.string.debug_ads_impression_revenue), onBackButtonClick) {
                    ValueRow(stringResource(R.string.debug_revenue_total), revenue.totalSum)
                    // One string template takes each threshold as text, for example "0.25", and
                    // each flag row shows whether the revenue for that threshold has been
                    // reported.
                    FlagRow(stringResource(R.string.debug_revenue_sent, "0.25"), revenue.isRevenue025Sent)
                    FlagRow(stringResource(R.string.debug_revenue_sent, "0.50"), revenue.isRevenue050Sent)
                    FlagRow(stringResource(R.string.debug_revenue_sent, "0.75"), revenue.isRevenue075Sent)
                    FlagRow(stringResource(R.string.debug_revenue_sent, "1"), revenue.isRevenue1Sent)
                    FlagRow(stringResource(R.string.debug_revenue_sent, "2"), revenue.isRevenue2Sent)
                    FlagRow(stringResource(R.string.debug_revenue_sent, "5"), revenue.isRevenue5Sent)
                    // Revenues are numbered from 1: the element at index 0 becomes the row
                    // labelled "1", index 1 the row "2", and so on.
                    revenue.revenues.forEachIndexed { index, value -> ValueRow("${index + 1}", value.toString()) }
                }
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
            // The remote config panel lists whatever configs holds when remoteConfigState emits;
            // an empty collection leaves the body blank.
            12 -> {
                val viewModel: DebugRemoteConfigViewModel = hiltViewModel()
                val config by viewModel.remoteConfigState.collectAsState()
                PlainScreen(stringResource(R.string.debug_remote_config), onBackButtonClick) {
                    // Each entry destructures into key and value, the key's value field labels the
                    // row, and rows follow the iteration order of configs.
                    config.configs.forEach { (key, value) -> ValueRow(key.value, value) }
                }
            }
            else -> {
                // This fallback branch handles kind 13 and also any unexpected kind value.
                val viewModel: DebugPurchaseHistoryViewModel = hiltViewModel()
                val purchases by viewModel.purchasesHistoryUiModels.collectAsState()
                PlainScreen(stringResource(R.string.debug_purchase_history), onBackButtonClick) {
                    // With an empty purchase history the body draws no rows.
                    purchases.forEach { purchase ->
                        Column(Modifier.padding(vertical = 8.dp)) {
                            ValueRow(stringResource(R.string.billing_history_id), purchase.productId)
                            ValueRow(stringResource(R.string.billing_history_time), purchase.date)
                            ValueRow(stringResource(R.string.billing_history_type), purchase.type)
                        }
                    }
                }
            }
        }
    }
}
