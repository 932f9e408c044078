package screens

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.banner8.ReviewBannerSource
import app.flow.collect2.BannerViewIdReference
import banner.container.ViewSnContainerInflater
import app.banner8.UrlSource
import app.navigation3.DestinationContent
import app.navigation3.PlainScreen
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import com.cyridex.themify.feature.banner.sn.SnNavigationEvent
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The banner container's content: "sn_fragment_container_route_with_args/{routeFor}" and, through
 * app.flow.collect2.addFragmentContainerScreen, "sn_fragment_container_route_without_args". The
 * view model's route is shown; the monetization banner is asked for through the view model.
 * The view model's navigation: Close (the banner closed its container) goes back; Paywall opens
 * the native monetization banner in the container's place, with the container's route
 * (LIST_CATALOG, POP_BACK_STACK) as its placement, since the event names no other. The banner
 * page's commands open a web page (onOpenExternalUrl) or the app's Google Play page.
 * Under the route and the paywall button, the container hosts R.layout.view_sn_container
 * (ViewSnContainerInflater): its view id goes to the view model's onHandleBannerViewId
 * (BannerViewIdReference, the banner's fragment tracker's page), and the tracker has MainActivity
 * put the HTML banner fragment it follows into that view (MainViewModel's fragment commands).
 */
class SnContainerContent(
    private val onChangeBarColorType: Function1<*, *>,
    private val onOpenExternalUrl: (String) -> Any?,
    private val onOpenGooglePlayPage: () -> Unit,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
    private val onBackButtonClick: () -> Unit,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: SnFragmentContainerViewModel = hiltViewModel()
        val route by viewModel.routeState.collectAsState(null)
        LaunchedEffect(viewModel) {
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is SnNavigationEvent.Close -> onBackButtonClick()
                    is SnNavigationEvent.Paywall -> onOpenMonetizationBanner(MonetizationParams(event.route.name))
                }
            }
        }
        // The banner page's commands (app.ui.compose3.EventCollector, kind 2): each but None asks
        // for the review after its own action; the native review dialog is that request.
        LaunchedEffect(viewModel) {
            viewModel.catalogState.collect { source ->
                when (source) {
                    is UrlSource -> onOpenExternalUrl(source.url)
                    ReviewBannerSource.GooglePlay -> onOpenGooglePlayPage()
                    ReviewBannerSource.None -> return@collect
                }
                viewModel.requestReview()
            }
        }
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) {
                PlainScreen(
                    stringResource(R.string.open_sn_banner),
                    route,
                    onBackButtonClick,
                    stringResource(R.string.open_monitization_banner) to { viewModel.requestPaywall() },
                )
            }
            AndroidView(
                factory = { context ->
                    val binding = ViewSnContainerInflater(LayoutInflater.from(context), null, false)
                    BannerViewIdReference(viewModel)(binding.snFragmentContainer.id)
                    binding.root
                },
                modifier = Modifier.fillMaxWidth().weight(3f),
            )
        }
    }
}
