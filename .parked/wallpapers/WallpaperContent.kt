package wallpapers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.ui.common.WallpaperListScreen
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.launch
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The wallpaper catalog ("wallpaper_list_catalog_route", kind 0) and the wallpaper details
 * ("wallpaper_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", kind 1);
 * [actions] holds each constructor's seven callbacks in its parameter order.
 */
class WallpaperContent private constructor(
    private val kind: Int,
    private val actions: List<Any?>,
) : DestinationContent() {

    constructor(
        onSettingsClick: () -> Unit,
        onDebugClick: () -> Unit,
        onOpenWallpaperListOfCategoryCatalogScreenClick: (Any?, Any?, Any?) -> Unit,
        onGarreNexClick: (Any?, Any?) -> Unit,
        onLiveGarreNexClick: (Any?, Any?) -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (Any?) -> Any?,
    ) : this(
        0,
        listOf(
            onSettingsClick, onDebugClick, onOpenWallpaperListOfCategoryCatalogScreenClick, onGarreNexClick,
            onLiveGarreNexClick, onOpenSnContainer, onOpenMonetizationBanner,
        ),
    )

    constructor(
        onBackButtonClick: () -> Unit,
        onChangeBarColorType: Function1<*, *>,
        onOpenPremiumBannerClick: () -> Unit,
        onOpenPremiumRewardedBannerClick: (Any?, Any?, Any?) -> Unit,
        onOpenSnContainer: () -> Unit,
        onOpenMonetizationBanner: (Any?) -> Any?,
        onOpenSnContainerFromBannerStrip: () -> Unit,
    ) : this(
        1,
        listOf(
            onBackButtonClick, onChangeBarColorType, onOpenPremiumBannerClick, onOpenPremiumRewardedBannerClick,
            onOpenSnContainer, onOpenMonetizationBanner, onOpenSnContainerFromBannerStrip,
        ),
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        when (kind) {
            // The screen resolves its own view model (bit 7 of the defaults).
            0 -> WallpaperListScreen(
                actions[0] as () -> Unit,
                actions[1] as () -> Unit,
                actions[2] as (Any?, Any?, Any?) -> Unit,
                actions[3] as (Any?, Any?) -> Unit,
                actions[4] as (Any?, Any?) -> Unit,
                actions[5] as () -> Unit,
                actions[6] as (Any?) -> Unit,
                null,
                currentComposer,
                0,
                0x80,
            )
            else -> {
                val viewModel: GarreNexViewModel = hiltViewModel()
                val state by viewModel.uiState.collectAsState()
                val scope = rememberCoroutineScope()
                PlainScreen(
                    stringResource(R.string.wallpapers),
                    state,
                    actions[0] as () -> Unit,
                    stringResource(R.string.set_as_wallpaper) to { scope.launch { viewModel.onInstallClick() } },
                    stringResource(R.string.open_banner) to actions[2] as () -> Unit,
                )
            }
        }
    }
}
