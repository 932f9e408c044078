package wallpapers

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogScreen
import com.cyridex.themify.feature.details.wallpapers.GarreNexScreen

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
            0 -> WallpaperListCatalogScreen(
                actions[0] as () -> Unit,
                actions[1] as () -> Unit,
                actions[2] as (Any?, Any?, Any?) -> Unit,
                actions[3] as (Any?, Any?) -> Unit,
                actions[4] as (Any?, Any?) -> Unit,
            )
            else -> GarreNexScreen(
                actions[0] as () -> Unit,
                actions[2] as () -> Unit,
                actions[3] as (Any?, Any?, Any?) -> Unit,
            )
        }
    }
}
