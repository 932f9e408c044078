/*
 * Builds the ads debug destination. Content gets a Hilt CylaNexViewModel and collects its ads
 * state and details state as Compose state. It hands PlainScreen a title, the back callback, a
 * list of label-to-action pairs and a body of rows. The action list is rebuilt on each
 * recomposition, so the share action always sends the latest details. All actions except share and
 * impression revenue are CylaNexActionReference objects over the same view model, told apart only
 * by their index.
 */
package cylanex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ads5.AdsImpressionRevenue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.FlagRow
import app.navigation3.PlainScreen
import app.navigation3.ValueRow
import app.debug.callbacks.CylaNexActionReference
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The ads debug panel ("debug_ads"): the ads state's flags and the impression revenue's total; the
 * panel's actions in the decompiled screen's order ([CylaNexActionReference] kinds 0 to 4, sharing
 * the details as text, kind 5) and the impression revenue panel. [kind] is the call site's
 * variant (0).
 */
class CylaNexContent(
    private val kind: Int,
    private val onBackButtonClick: () -> Unit,
    private val onAdsImpressionRevenueClick: () -> Unit,
    private val onShareTextListener: (String) -> Any?,
) : DestinationContent() {

    /**
     * The back stack entry is not read here; everything the panel shows comes from the view model.
     */
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, normally this
        // destination's entry, so it outlives recompositions and is cleared when the destination
        // leaves the back stack.
        val viewModel: CylaNexViewModel = hiltViewModel()
        val ads by viewModel.adsUiState.collectAsState()
        // The share action sends details.toString(), and the body shows the revenue total only
        // when details.details is an AdsImpressionRevenue.
        val details by viewModel.adsDetailsState.collectAsState()
        PlainScreen(
            stringResource(R.string.debug_ads),
            onBackButtonClick,
            listOf(
                stringResource(R.string.debug_ads_show_mediation_debugger) to CylaNexActionReference(viewModel, 0),
                stringResource(R.string.debug_ads_show_rewarded_ads) to CylaNexActionReference(viewModel, 1),
                stringResource(R.string.debug_ads_show_interstitial_ads) to CylaNexActionReference(viewModel, 2),
                stringResource(R.string.debug_ads_show_banner_ads) to CylaNexActionReference(viewModel, 3),
                stringResource(R.string.debug_ads_reset_content_ads_type) to CylaNexActionReference(viewModel, 4),
                stringResource(R.string.debug_share) to { onShareTextListener(details.toString()) },
                stringResource(R.string.debug_ads_reset_cmp) to CylaNexActionReference(viewModel, 5),
                stringResource(R.string.debug_ads_impression_revenue) to onAdsImpressionRevenueClick,
            ),
        ) {
            // There is one flag row per boolean of the ads state, in this fixed order, and each
            // row redraws when adsUiState emits.
            FlagRow(stringResource(R.string.debug_ads_enabled), ads.isAdEnabled)
            FlagRow(stringResource(R.string.debug_ads_operation_in_progress), ads.hasAdOperationInProgress)
            FlagRow(stringResource(R.string.debug_ads_map_unit_ids), ads.isMapAdUnitIdEnabled)
            FlagRow(stringResource(R.string.debug_ads_need_show), ads.needShowAds)
            FlagRow(stringResource(R.string.debug_ads_banner_enabled), ads.isBannerEnabled)
            (details.details as? AdsImpressionRevenue)?.let {
                // The total is shown as totalSum.value converted to text; any other type of
                // details skips this row.
                ValueRow(stringResource(R.string.debug_revenue_total), it.totalSum.value.toString())
            }
        }
    }
}
