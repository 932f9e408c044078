package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.debug.panel.DebugPanelSelectAction
import app.navigation3.PlainScreen
import app.navigation3.ValueRow
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2
import app.debug.banner.OpenFenveLixHandler
import premium.SnEventName
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogScreen
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryScreen
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The contents of three destinations, one per constructor: the theme category list (kind 0), the
 * debug banner panel (1) and the wallpaper category list (3); the banner container is
 * [SnContainerContent]. [first] to [fifth] hold each constructor's callbacks in its parameter order.
 */
class RouteContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : DestinationContent() {

    /** "list_category_catalog_route/{categoryId}/{categoryName}". */
    constructor(
        onBackClick: () -> Unit,
        onThemeDetailsClick: (Any?, Any?) -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (Any?) -> Any?,
    ) : this(0, onBackClick, onThemeDetailsClick, onOpenSnContainer, onOpenMonetizationBanner, null)

    /** "debug_banner_destination". */
    constructor(
        onBackButtonClick: () -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenPremiumBannerClick: () -> Unit,
        onOpenMonetizationBannerClick: () -> Unit,
        onOpenPremiumRewardedBannerClick: (Any?, Any?, Any?) -> Unit,
    ) : this(1, onBackButtonClick, onOpenSnContainer, onOpenPremiumBannerClick, onOpenMonetizationBannerClick, onOpenPremiumRewardedBannerClick)

    /** "wallpaper_list_catalog_category_route/{categoryId}/{categoryName}/{fromArg}". */
    constructor(
        onBackButtonClick: () -> Unit,
        onGarreNexClick: (Any?, Any?) -> Unit,
        onLiveGarreNexClick: (Any?, Any?) -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (Any?) -> Any?,
    ) : this(3, onBackButtonClick, onGarreNexClick, onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            // The screen resolves its own view model (bit 5 of the defaults).
            0 -> ThemeListCategoryCatalogScreen(
                first as () -> Unit,
                second as (Any?, Any?) -> Unit,
                entry.arguments?.getString("categoryName") ?: "",
            )
            1 -> {
                // The last banner event (its name and placement), then the panel's banners in the
                // decompiled panel's order (app.debug.panel.BannerStyles); the premium rewarded
                // ones open on the panel's debug content (DebugPanelSelectAction).
                val viewModel: DebugBannerViewModel = hiltViewModel()
                val banner by viewModel.bannerState.collectAsState(null)
                PlainScreen(
                    stringResource(R.string.debug_banner),
                    first as () -> Unit,
                    listOf(
                        // The panel's banner request (onOpenFenveLix: its first event), then the container.
                        stringResource(R.string.open_sn_banner) to { OpenFenveLixHandler(viewModel)(SnEventName("onboarding_banner")); (second as () -> Unit)() },
                        stringResource(R.string.open_banner) to third as () -> Unit,
                        stringResource(R.string.open_monitization_banner) to fourth as () -> Unit,
                        stringResource(R.string.open_premium_rewarded_banner) to DebugPanelSelectAction(fifth as (CategoryIdWrapper, PreviewId2, ContentSource) -> Unit, 0),
                        stringResource(R.string.open_premium_rewarded_banner_wallpapers) to DebugPanelSelectAction(fifth as (CategoryIdWrapper, PreviewId2, ContentSource) -> Unit, 1),
                    ),
                ) {
                    banner?.let { ValueRow(it.eventName, it.placement) }
                }
            }
            else -> WallpaperListCatalogCategoryScreen(
                entry.arguments?.getString("categoryName") ?: "",
                first as () -> Unit,
                second as (Any?, Any?) -> Unit,
                third as (Any?, Any?) -> Unit,
            )
        }
    }
}
