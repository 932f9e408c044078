/*
 * Supplies the navigation content for two destinations from one class. Each public constructor
 * fixes a kind and packs its seven callbacks into a list. Content then picks the screen by that
 * kind and casts the callbacks back out by position. Kind 0 shows the wallpaper catalog list. Any
 * other kind shows the still wallpaper details, with a banner strip laid over its bottom edge. The
 * list indices in Content must stay in step with each constructor's parameter order.
 */
package wallpapers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogScreen
import banner.BannerStrip
import app.wallpaper.details2.InterstitialAdTriggerLambda
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.wallpapers.GarreNexScreen
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import premium.AdPremiumPlug
import theme.WallpaperPreview

/**
 * The wallpaper catalog ("wallpaper_list_catalog_route", kind 0) and the wallpaper details
 * ("wallpaper_details_route/{contentCategoryIdArg}/{contentPreviewIdArg}", kind 1);
 * [actions] holds each constructor's seven callbacks in its parameter order.
 */
class WallpaperContent private constructor(
    private val kind: Int,
    private val actions: List<Any?>,
) : DestinationContent() {

    /**
     * Catalog form, kind 0: list indices 0 to 6 follow these parameters in order, so
     * onGarreNexClick ends up as actions[3].
     */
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

    /**
     * Details form, kind 1: here actions[0] is onBackButtonClick, actions[3] is the rewarded
     * banner callback and actions[6] is the banner strip's callback.
     */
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

    /**
     * The casts trust the list positions, so moving a parameter in either constructor without
     * moving its index here hands a callback to the wrong screen argument.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // Only 0 selects the catalog; every other kind value, not just 1, takes the details
        // branch.
        when (kind) {
            0 -> WallpaperListCatalogScreen(
                actions[0] as () -> Unit,
                actions[1] as () -> Unit,
                actions[2] as (Any?, Any?, Any?) -> Unit,
                actions[3] as (Any?, Any?) -> Unit,
                actions[4] as (Any?, Any?) -> Unit,
            )
            else -> Box(Modifier.fillMaxSize()) {
                // Fetched once so that the details screen and the strip's click handler below act
                // on the same view model instance.
                val viewModel: GarreNexViewModel = hiltViewModel()
                GarreNexScreen(
                    // Leaving the preview reports the wallpaper preview exit to the interstitial,
                    // then goes back.
                    InterstitialAdTriggerLambda(hiltViewModel<InterstitialAdTriggerViewModel>(), actions[0] as () -> Unit, 5),
                    actions[2] as () -> Unit,
                    actions[3] as (Any?, Any?, Any?) -> Unit,
                    viewModel,
                )
                // As on the live wallpaper details: the strip asks for its banner and opens the container.
                BannerStrip(WallpaperPreview.INSTANCE, {
                    // The deep link goes to the view model's interactor before the container
                    // callback runs.
                    viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                    (actions[6] as () -> Unit)()
                }, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}
