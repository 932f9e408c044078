package routecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.settings.SettingsRoute
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The contents of the theme details destination (kind 0) and of the settings destination (kind 1);
 * [actions] holds each constructor's eleven callbacks in its parameter order.
 */
class ActionListContent private constructor(
    private val kind: Int,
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
        0,
        listOf(
            onBackClick, onOpenLauncherSelector, onOpenDefaultHomeApplicationClick, onChangeBarColorType,
            onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick, onOpenSnContainer,
            onLauncherSetByDefaultClickWithArgs, onLauncherSetByDefaultClickWithoutArgs, onOpenMonetizationBanner,
            onOpenSnContainerFromBannerStrip,
        ),
    )

    /** "settings_route". */
    constructor(
        onBackClick: () -> Unit,
        onShareAppClick: () -> Any?,
        onRateUsClick: () -> Any?,
        onContactUsClick: (Any?) -> Any?,
        onTermsOfUseClick: () -> Any?,
        onPrivacyPolicyClick: () -> Any?,
        onLauncherSetByDefaultClickWithoutArgs: () -> Any?,
        onOpenNotificationAccessSettingsClick: () -> Any?,
        onOpenSubscriptionSettingsClick: () -> Any?,
        onOpenMonetizationBanner: (Any?) -> Any?,
        onOpenSnContainer: () -> Unit,
    ) : this(
        1,
        listOf(
            onBackClick, onShareAppClick, onRateUsClick, onContactUsClick, onTermsOfUseClick, onPrivacyPolicyClick,
            onLauncherSetByDefaultClickWithoutArgs, onOpenNotificationAccessSettingsClick,
            onOpenSubscriptionSettingsClick, onOpenMonetizationBanner, onOpenSnContainer,
        ),
    )

    @Suppress("UNCHECKED_CAST")
    private fun action(index: Int) = actions[index] as () -> Any?

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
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
            else -> SettingsRoute(
                action(0), action(1), action(2), actions[3] as (Any?) -> Any?, action(4), action(5), action(6),
                action(7), action(8), actions[9] as (Any?) -> Any?, action(10),
            )
        }
    }
}
