package livewallpaper

import garrenex.ui.FullScreenHint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ads.state.PremiumRewardedState
import app.ads.state.RewardedState
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.PreviewPage
import app.navigation3.PreviewPager
import app.ads.ui.ComposeHelpers
import app.composable.ContentBuilder
import app.premium2.ErrorState
import app.premium2.InstallingState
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
 * a pager over the view model's previews (each video's preview image, the lock on a blocked page),
 * started when the screen opens, the install's progress and its error dialog, and the button that
 * installs the selected live wallpaper; once its video is in place the system's live wallpaper
 * chooser opens. A locked page's button opens the paywall, or the "premium or watch ads" banner
 * when ads unlock it. A banner that could not be shown opens the native monetization banner of its
 * placement. The banner strip (wallpaper preview placement) lies under the page; its premium plug
 * asks for its HTML banner and opens the banner container.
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
        var install by remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(viewModel) { viewModel.startPreview() }
        LaunchedEffect(viewModel) {
            viewModel.navigationEventsFlow.collect {
                if (it == OpenLiveWallpaperScreen.INSTANCE) onOpenSetLiveWallpaperNativeScreen()
            }
        }
        LaunchedEffect(viewModel) { viewModel.messageEventsFlow.collect { install = it } }
        LaunchedEffect(viewModel) {
            // A banner that could not be shown for its placement (the banner interactor's errors)
            // opens that placement's native monetization banner.
            viewModel.snInteractor.errorState.collect {
                if (it is DontSkip) onOpenMonetizationBanner(MonetizationParams(it.placementId.key()))
            }
        }
        val details = (state as? Render)?.detailsPreview
        Box(Modifier.fillMaxSize()) {
            PlainScreen(
                entry.arguments?.getString("contentCategoryNameArg") ?: "",
                // Leaving the preview reports the wallpaper preview exit to the interstitial, then
                // goes back.
                InterstitialAdTriggerLambda(hiltViewModel<InterstitialAdTriggerViewModel>(), onBackButtonClick, 5),
                listOf(
                    // As on the still wallpaper details: an available page is installed, a page
                    // unlocked by rewarded ads opens the "premium or watch ads" banner, any other
                    // locked page the paywall.
                    stringResource(R.string.set_as_wallpaper) to {
                        val page = details?.previews?.getOrNull(viewModel.selectedPage)
                        val original = page?.premium?.original
                        if (page == null || !page.premium.isBlocked) {
                            LiveGarreNexViewModel.onInstallClick(viewModel)
                        } else if (original == RewardedState.INSTANCE || original == PremiumRewardedState.INSTANCE) {
                            onOpenPremiumRewardedBannerClick(CategoryIdWrapper(viewModel.args.categoryName), PreviewId2(page.contentId), ContentSource.LIVE_WALLPAPERS)
                        } else onOpenPremiumBannerClick()
                    },
                ),
                scroll = false,
            ) {
                if (details == null) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else {
                    PreviewPager(
                        details.previews.map { PreviewPage(it.contentId, it.image.url, it.image.name, it.premium.isBlocked) },
                        details.initPageNumber,
                        details.isNeedToShowThemeIdOnPreview,
                        { viewModel.selectedPageState.value = it },
                        Modifier.weight(1f),
                    )
                }
                if (install == InstallingState.INSTANCE) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                // Room for the banner strip that lies under the page.
                Spacer(Modifier.height(56.dp))
            }
            FullScreenHint(Modifier.align(Alignment.Center))
            BannerStrip(WallpaperPreview.INSTANCE, {
                viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                onOpenSnContainerFromBannerStrip()
            }, Modifier.align(Alignment.BottomCenter))
        }
        // A failed install shows the error dialog of its cause.
        (install as? ErrorState)?.let { error ->
            Dialog(onDismissRequest = { install = null }) { ErrorDialog(error.content) { install = null } }
        }
    }
}

/** The error dialog of [content] (its icon, title, message and button, which runs [onClick]). */
@Composable
private fun ErrorDialog(content: ContentBuilder, onClick: () -> Unit) =
    ComposeHelpers.DialogContent(content, onClick, null, currentComposer, 0, 4)
