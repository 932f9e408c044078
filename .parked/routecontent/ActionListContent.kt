package routecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The contents of the theme details destination; [actions] holds the constructor's eleven
 * callbacks in its parameter order. The settings destination's content is SettingsContent.
 */
class ActionListContent private constructor(
    private val actions: List<Any?>,
) : DestinationContent() {

    /** "theme_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}". */
    constructor(
        onBackClick: () -> Unit,
        onOpenLauncherSelector: () -> Any?,
        onOpenDefaultHomeApplicationClick: () -> Any?,
        onChangeBarColorType: Function1<*, *>,
        onOpenPremiumBannerClick: () -> Unit,
        onOpenPremiumRewardedBannerClick: (Any?, Any?, Any?) -> Unit,
        onOpenSnContainer: () -> Unit,
        onLauncherSetByDefaultClickWithArgs: (Any?, Any?) -> Unit,
        onLauncherSetByDefaultClickWithoutArgs: () -> Any?,
        onOpenMonetizationBanner: (Any?) -> Any?,
        onOpenSnContainerFromBannerStrip: () -> Unit,
    ) : this(
        listOf(
            onBackClick, onOpenLauncherSelector, onOpenDefaultHomeApplicationClick, onChangeBarColorType,
            onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer,
            onLauncherSetByDefaultClickWithArgs, onLauncherSetByDefaultClickWithoutArgs, onOpenMonetizationBanner,
            onOpenSnContainerFromBannerStrip,
        ),
    )

    @Suppress("UNCHECKED_CAST")
    private fun action(index: Int) = actions[index] as () -> Any?

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: ThemeDetailsViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        PlainScreen(
            stringResource(R.string.themes),
            state,
            action(0),
            stringResource(R.string.use_content) to { viewModel.onApplyClick() },
            stringResource(R.string.set_themify_as_home_app_full_screen_button) to action(8),
            stringResource(R.string.open_banner) to action(4),
        )
    }
}
