package livewallpaper

import garrenex.ui.FullScreenHint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.premium2.OpenLiveWallpaperScreen
import app.premium2.Render
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.MonetizationParams
import app.wallpaper3.PreviewId2
import banner.BannerStrip
import app.wallpaper.details2.InterstitialAdTriggerLambda
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import com.cyridex.themify.feature.details.live.wallpapers.contentId
import com.cyridex.themify.feature.details.live.wallpapers.previews
import kotlinx.coroutines.flow.StateFlow
import premium.AdPremiumPlug
import premium.DontSkip
import theme.WallpaperPreview
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The live wallpaper details ("live_wallpaper_details_route/{contentCategoryNameArg}/{contentPreviewIdArg}"):
 * the view model's previews, started when the screen opens, and the button that installs the
 * selected live wallpaper; once its video is in place the system's live wallpaper chooser opens.
 * A locked page opens the paywall, or the "premium or watch ads" banner when ads unlock it. A
 * banner that could not be shown opens the native monetization banner of its placement. The banner
 * strip (wallpaper preview placement) lies under the page; its premium plug asks for its HTML
 * banner and opens the banner container.
 */
class LiveWallpaperContent(
    private val onBackButtonClick: () -> Unit,
    private val onChangeBarColorType: Function1<*, *>,
    private val onOpenPremiumBannerClick: () -> Unit,
    private val onOpenPremiumRewardedBannerClick: (Any?, Any?, Any?) -> Unit,
    private val onOpenSnContainer: () -> Unit,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
    private val onOpenSetLiveWallpaperNativeScreen: () -> Any?,
    private val onOpenSnContainerFromBannerStrip: () -> Unit,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: LiveGarreNexViewModel = hiltViewModel()
        val state by (viewModel.uiState as StateFlow<*>).collectAsState()
        LaunchedEffect(viewModel) { viewModel.startPreview() }
        LaunchedEffect(viewModel) {
            viewModel.navigationEventsFlow.collect {
                if (it == OpenLiveWallpaperScreen.INSTANCE) onOpenSetLiveWallpaperNativeScreen()
            }
        }
        LaunchedEffect(viewModel) {
            // A banner that could not be shown for its placement (the banner interactor's errors)
            // opens that placement's native monetization banner.
            viewModel.snInteractor.errorState.collect {
                if (it is DontSkip) onOpenMonetizationBanner(MonetizationParams(it.placementId.key()))
            }
        }
        Box(Modifier.fillMaxSize()) {
            PlainScreen(
                entry.arguments?.getString("contentCategoryNameArg") ?: "",
                state,
                // Leaving the preview reports the wallpaper preview exit to the interstitial, then
                // goes back.
                InterstitialAdTriggerLambda(hiltViewModel<InterstitialAdTriggerViewModel>(), onBackButtonClick, 5),
                stringResource(R.string.set_as_wallpaper) to { LiveGarreNexViewModel.onInstallClick(viewModel) },
                // As on the still wallpaper details: a page unlocked by rewarded ads opens the "premium or
                // watch ads" banner, any other page the paywall.
                stringResource(R.string.open_banner) to {
                    val page = (state as? Render)?.detailsPreview?.previews?.getOrNull(viewModel.selectedPage)
                    val original = page?.premium?.original
                    if (page != null && (original == RewardedState.INSTANCE || original == PremiumRewardedState.INSTANCE)) {
                        onOpenPremiumRewardedBannerClick(CategoryIdWrapper(viewModel.args.categoryName), PreviewId2(page.contentId), ContentSource.LIVE_WALLPAPERS)
                    } else onOpenPremiumBannerClick()
                },
            )
            FullScreenHint(Modifier.align(Alignment.Center))
            BannerStrip(WallpaperPreview.INSTANCE, {
                viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                onOpenSnContainerFromBannerStrip()
            }, Modifier.align(Alignment.BottomCenter))
        }
    }
}
