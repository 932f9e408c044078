package a0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.composeWith
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * Two contents under one name: the "premium or watch ads" banner destination
 * ("banner_premium_rewarded/..."), and the body of the theme category list that
 * ThemeListCategoryCatalogScreen puts in its scaffold (called with the scaffold's padding).
 */
class b0_2 private constructor(
    private val kind: Int,
    private val viewModel: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : DestinationContent(), (PaddingValues, Composer, Int) -> Unit {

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
        PlainScreen(
            stringResource(R.string.unlock_ads),
            listOf(state, reward),
            first as () -> Unit,
            stringResource(R.string.terms_of_use) to third as () -> Any?,
            stringResource(R.string.privacy_policy) to fourth as () -> Any?,
        )
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        composeWith(composer) { CategoryList(padding) }

    @Composable
    private fun CategoryList(padding: PaddingValues) {
        val model = viewModel as ThemeListCategoryCatalogViewModel? ?: hiltViewModel<ThemeListCategoryCatalogViewModel>()
        val state by model.state.collectAsState()
        Box(Modifier.padding(padding)) { PlainScreen("", state, null) }
    }
}
