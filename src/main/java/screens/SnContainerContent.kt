package screens

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.banner8.ReviewBannerSource
import app.flow.collect2.BannerViewIdReference
import androidx.lifecycle.viewModelScope
import app.themelist.CoroutineUtils
import banner.container.RefreshBannerAction
import banner.container.ViewSnContainerInflater
import app.banner8.UrlSource
import app.navigation3.DestinationContent
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import com.cyridex.themify.feature.banner.sn.SnNavigationEvent
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The banner container's content: "sn_fragment_container_route_with_args/{routeFor}" and, through
 * app.flow.collect2.addFragmentContainerScreen, "sn_fragment_container_route_without_args": the
 * banner page fills it under a bar (back, the monetization banner asked for through the view model).
 * The view model's navigation: Close (the banner closed its container) goes on through
 * onOpenCatalog (the route-less container leads to the catalog; by default back); Paywall opens
 * the native monetization banner in the container's place, with the container's route
 * (LIST_CATALOG, POP_BACK_STACK) as its placement, since the event names no other. The banner
 * page's commands open a web page (onOpenExternalUrl) or the app's Google Play page.
 * Under the bar, the container hosts R.layout.view_sn_container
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
    private val onOpenCatalog: () -> Unit = onBackButtonClick,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        val viewModel: SnFragmentContainerViewModel = hiltViewModel()
        LaunchedEffect(viewModel) {
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is SnNavigationEvent.Close -> onOpenCatalog()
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
        // The banner page (the HTML banner fragment) fills the screen under a bar with the back
        // button and the paywall request.
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackButtonClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(stringResource(R.string.open_sn_banner), Modifier.weight(1f))
                TextButton(onClick = { viewModel.requestPaywall() }) { Text(stringResource(R.string.open_monitization_banner)) }
            }
            AndroidView(
                factory = { context ->
                    val binding = ViewSnContainerInflater(LayoutInflater.from(context), null, false)
                    BannerViewIdReference(viewModel)(binding.snFragmentContainer.id)
                    binding.root
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                // The view leaves: the banner's fragment tracker forgets it, else the next banner
                // fragment (the splash's onboarding banner) is put into a view that is gone.
                onRelease = { CoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, 0, RefreshBannerAction(viewModel, null), 3) },
            )
        }
    }
}
