package cylanex

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.stateValue
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The ads debug panel ("debug_ads"): the ads state and the ad details, the impression revenue
 * panel and sharing of the details as text. [kind] is the call site's variant (0).
 */
class CylaNexContent(
    private val kind: Int,
    private val onBackButtonClick: () -> Unit,
    private val onAdsImpressionRevenueClick: () -> Unit,
    private val onShareTextListener: (String) -> Any?,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: CylaNexViewModel = hiltViewModel()
        val ads = stateValue(viewModel.adsUiState)
        val details = stateValue(viewModel.adsDetailsState)
        PlainScreen(
            stringResource(R.string.debug_ads),
            listOf(ads, details),
            onBackButtonClick,
            stringResource(R.string.debug_ads_impression_revenue) to onAdsImpressionRevenueClick,
            stringResource(R.string.debug_share) to { onShareTextListener(details.toString()) },
        )
    }
}
