package a0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads7.LoadingStatus
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.composeWith
import app.navigation4.OpenCatalogAction
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import reward.RenderState
import reward.watchRewardedAd
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Two contents under one name: the "premium or watch ads" banner destination
 * ("banner_premium_rewarded/..."; its watch-ad button shows the content's rewarded ad), and the
 * body of the theme category list that ThemeListCategoryCatalogScreen puts in its scaffold
 * (called with the scaffold's padding).
 */
class b0_2 private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : DestinationContent() {

    /** The premium rewarded banner; [kind] is the call site's variant (4). */
    constructor(
        onBackButtonClick: () -> Unit,
        onChangeBarColorType: Function1<*, *>,
        onTermsOfUseClick: () -> Any?,
        onPrivacyPolicyClick: () -> Any?,
        kind: Int,
    ) : this(kind, null, onBackButtonClick, onChangeBarColorType, onTermsOfUseClick, onPrivacyPolicyClick)

    /** The theme category list of [viewModel] (null: the destination's own). */
    internal constructor(
        viewModel: ThemeListCategoryCatalogViewModel?,
        onThemeDetailsClick: Function2<*, *, *>,
        onOpenSnContainerListener: Function0<*>,
        onOpenMonetizationBannerListener: Function1<*, *>,
    ) : this(-1, viewModel, onThemeDetailsClick, onOpenSnContainerListener, onOpenMonetizationBannerListener, null)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: PremiumRewardedViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        val reward by viewModel.rewardState.collectAsState()
        // Once the user is premium the banner hands over (OpenCatalogAction): it goes back.
        LaunchedEffect(viewModel) { viewModel.eventsFlow.collect { if (it is OpenCatalogAction) (first as () -> Unit)() } }
        val texts = state as? RenderState
        PlainScreen(
            texts?.enjoyText?.text ?: stringResource(R.string.unlock_ads),
            first as () -> Unit,
            listOf(
                stringResource(R.string.terms_of_use) to third as () -> Any?,
                stringResource(R.string.privacy_policy) to fourth as () -> Any?,
            ),
        ) {
            if (texts == null) {
                CircularProgressIndicator()
            } else {
                // Under the offer, the rewarded ads still to watch with the button that shows the
                // next one (a progress while the ad loads), and the lifetime purchase at its price.
                Text(texts.watchAdsText.text, Modifier.padding(top = 16.dp))
                if (reward == LoadingStatus.LoadingResult) CircularProgressIndicator()
                Button(onClick = { viewModel.watchRewardedAd() }) { Text(texts.watchAdsText.buttonText) }
                Text(texts.unlockContentText.text, Modifier.padding(top = 16.dp))
            }
        }
    }

    /**
     * The category list with the scaffold's padding. Not a function type of the class: a class
     * that is both a three- and a four-argument function counts as three-argument, so the graph's
     * cast of the destination content to its four-argument type would throw.
     */
    operator fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        composeWith(composer) { CategoryList(padding) }

    @Composable
    private fun CategoryList(padding: PaddingValues) {
        val model = viewModel as ThemeListCategoryCatalogViewModel? ?: hiltViewModel<ThemeListCategoryCatalogViewModel>()
        val state by model.state.collectAsState()
        Box(Modifier.padding(padding)) { PlainScreen("", state, null) }
    }
}
