package routecontent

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
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.preview.Render
import app.wallpaper3.MonetizationParams
import app.wallpaper3.CategoryIdHolder
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2
import app.wallpaper3.ThemeId
import banner.BannerStrip
import app.wallpaper.details2.InterstitialAdTriggerLambda
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import com.cyridex.themify.feature.details.theme.categoryValue
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import app.state2.ShowPremiumBanner
import app.state2.ShowPremiumRewardedBanner
import app.state2.ShowRewardedBanner
import com.cyridex.themify.feature.details.theme.onInstallClick
import premium.AdPremiumPlug
import premium.DontSkip
import premium.GetPremiumThemeBanner
import theme.ThemePreview
import themedetailsstate.FirstInstallFinishedAction
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The contents of the theme details destination; [actions] holds the constructor's eleven
 * callbacks in its parameter order. A locked page opens the paywall, or the "premium or watch ads"
 * banner when ads unlock it, or (a premium theme) its HTML banner in the banner container; the
 * first theme installed opens the set-as-home-app screen. The
 * settings destination's content is SettingsContent. A banner that could not be shown opens the
 * native monetization banner of its placement. The banner strip (theme preview placement) lies
 * under the page; its premium plug asks for its HTML banner and opens the banner container
 * (onOpenSnContainerFromBannerStrip).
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
        LaunchedEffect(viewModel) {
            // The first theme installed leads on to making the app the home app, for that theme; the
            // action kept for new collectors was handled already.
            viewModel.actionFlow.drop(viewModel.actionFlow.replayCache.size).collect {
                if (it is FirstInstallFinishedAction) (actions[7] as (Any?, Any?) -> Unit)(CategoryIdHolder(it.contentKey), ThemeId(it.themeId))
            }
        }
        LaunchedEffect(viewModel) {
            // A banner that could not be shown for its placement (the banner errors, which come
            // through the selected page channel) opens that placement's native monetization banner.
            viewModel.selectedPageFlow.collect {
                if (it is DontSkip) (actions[9] as (Any?) -> Any?)(MonetizationParams(it.placementId.key()))
            }
        }
        LaunchedEffect(viewModel) {
            // The details show the opened theme's page (a pager starts there and reports it).
            viewModel.onSelectedPageChanged(viewModel.uiState.filterIsInstance<Render>().first().detailsPreview.initPageNumber)
        }
        LaunchedEffect(viewModel) {
            // What "Use" asks for on a locked page (app.theme.details.HandlePageSelection): the "premium
            // or watch ads" banner when ads unlock it, or the premium banner asked for, in the container.
            merge(viewModel.previewPagesFlow, viewModel.selectedPageFlow).collect {
                when (it) {
                    is ShowPremiumRewardedBanner -> (actions[5] as (Any?, Any?, Any?) -> Unit)(CategoryIdWrapper(it.categoryId), PreviewId2(it.previewId), ContentSource.THEMES)
                    is ShowRewardedBanner -> (actions[5] as (Any?, Any?, Any?) -> Unit)(CategoryIdWrapper(it.categoryId), PreviewId2(it.previewId), ContentSource.THEMES)
                    ShowPremiumBanner.INSTANCE -> action(6)()
                }
            }
        }
        Box(Modifier.fillMaxSize()) {
            PlainScreen(
                stringResource(R.string.themes),
                state,
                // Leaving the preview reports the theme preview exit to the interstitial (as the
                // details' own screen content does), then goes back.
                InterstitialAdTriggerLambda(hiltViewModel<InterstitialAdTriggerViewModel>(), action(0) as () -> Unit, 3),
                stringResource(R.string.use_content) to { viewModel.onInstallClick() },
                stringResource(R.string.set_themify_as_home_app_full_screen_button) to action(8),
                // As on the wallpaper details: a page unlocked by rewarded ads opens the "premium or
                // watch ads" banner, a locked premium page the banner container, any other the paywall.
                stringResource(R.string.open_banner) to {
                    val page = (state as? Render)?.detailsPreview?.preview?.getOrNull(viewModel.selectedPage)
                    val original = page?.premium?.original
                    if (page != null && (original == RewardedState.INSTANCE || original == PremiumRewardedState.INSTANCE)) {
                        (actions[5] as (Any?, Any?, Any?) -> Unit)(CategoryIdWrapper(viewModel.contentKey.categoryValue), PreviewId2(page.id), ContentSource.THEMES)
                    } else if (page != null && original == PremiumState.INSTANCE && page.premium.isBlocked) {
                        // A premium theme locked for this user asks for its HTML banner, shown in the
                        // banner container (as app.theme.details.HandlePageSelection does).
                        viewModel.snInteractor.handleDeepLink(GetPremiumThemeBanner)
                        action(6)()
                    } else action(4)()
                },
            )
            FullScreenHint(Modifier.align(Alignment.Center))
            BannerStrip(ThemePreview.INSTANCE, {
                viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                action(10)()
            }, Modifier.align(Alignment.BottomCenter))
        }
    }
}
