package routecontent

import garrenex.ui.FullScreenHint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.navigation3.PreviewPage
import app.navigation3.PreviewPager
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import app.state2.ShowPremiumBanner
import app.state2.ShowPremiumRewardedBanner
import app.state2.ShowRewardedBanner
import com.cyridex.themify.feature.details.theme.onInstallClick
import premium.AdPremiumPlug
import premium.DontSkip
import theme.ThemePreview
import themedetailsstate.FirstInstallFinishedAction
import themedetailsstate.InstallFailedAction
import themedetailsstate.InstallFinishedAction
import themedetailsstate.InstallStartedAction
import themedetailsstate.InstallSucceededAction
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The contents of the theme details destination: a pager over the category's theme previews (the
 * lock on a blocked page), the install's progress and outcome, and the apply button, which applies
 * an available page; [actions] holds the constructor's eleven callbacks in its parameter order. A
 * locked page's apply (app.theme.details.HandlePageSelection) opens the "premium or watch ads"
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
        var install by remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(viewModel) {
            // The first theme installed leads on to making the app the home app, for that theme; the
            // action kept for new collectors was handled already.
            viewModel.actionFlow.drop(viewModel.actionFlow.replayCache.size).collect {
                install = it
                if (it is FirstInstallFinishedAction) (actions[7] as (Any?, Any?) -> Unit)(CategoryIdHolder(it.contentKey), ThemeId(it.themeId))
            }
        }
        val details = (state as? Render)?.detailsPreview
        LaunchedEffect(viewModel) {
            // What "Use" asks for on a locked page (app.theme.details.HandlePageSelection): the "premium
            // or watch ads" banner when ads unlock it, or the premium banner asked for, in the container.
            // A banner that could not be shown for its placement (the banner errors, which come
            // through the selected page channel) opens that placement's native monetization banner.
            merge(viewModel.previewPagesFlow, viewModel.selectedPageFlow).collect {
                when (it) {
                    is DontSkip -> (actions[9] as (Any?) -> Any?)(MonetizationParams(it.placementId.key()))
                    is ShowPremiumRewardedBanner -> (actions[5] as (Any?, Any?, Any?) -> Unit)(CategoryIdWrapper(it.categoryId), PreviewId2(it.previewId), ContentSource.THEMES)
                    is ShowRewardedBanner -> (actions[5] as (Any?, Any?, Any?) -> Unit)(CategoryIdWrapper(it.categoryId), PreviewId2(it.previewId), ContentSource.THEMES)
                    ShowPremiumBanner.INSTANCE -> action(6)()
                }
            }
        }
        Box(Modifier.fillMaxSize()) {
            PlainScreen(
                stringResource(R.string.themes),
                // Leaving the preview reports the theme preview exit to the interstitial (as the
                // details' own screen content does), then goes back.
                InterstitialAdTriggerLambda(hiltViewModel<InterstitialAdTriggerViewModel>(), action(0) as () -> Unit, 3),
                listOf(
                    // The first commit's apply path (ThemeDetailsJobs.onInstallClick): an available page is
                    // installed, a locked one asks for its banner, which the collector above opens.
                    stringResource(R.string.use_content) to { viewModel.onInstallClick() },
                    stringResource(R.string.set_themify_as_home_app_full_screen_button) to action(8),
                ),
                scroll = false,
            ) {
                if (details == null) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else {
                    PreviewPager(
                        details.preview.map { PreviewPage(it.id, it.image.url, it.image.name, it.premium.isBlocked) },
                        details.initPageNumber,
                        details.isNeedToShowThemeIdOnPreview,
                        viewModel::onSelectedPageChanged,
                        Modifier.weight(1f),
                    )
                }
                when (val action = install) {
                    InstallStartedAction, InstallSucceededAction -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                    InstallFinishedAction, is FirstInstallFinishedAction -> Text(stringResource(R.string.theme_applied))
                    is InstallFailedAction -> Text(stringResource(action.message.messageRes))
                }
                // Room for the banner strip that lies under the page.
                Spacer(Modifier.height(56.dp))
            }
            FullScreenHint(Modifier.align(Alignment.Center))
            BannerStrip(ThemePreview.INSTANCE, {
                viewModel.snInteractor.handleDeepLink(AdPremiumPlug)
                action(10)()
            }, Modifier.align(Alignment.BottomCenter))
        }
    }
}
