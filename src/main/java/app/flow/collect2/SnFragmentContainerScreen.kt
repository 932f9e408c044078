package app.flow.collect2

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import app.navigation3.addComposable
import screens.SnContainerContent

/**
 * Adds "sn_fragment_container_route_without_args" to [builder]: the banner container with its
 * default route (LIST_CATALOG), the same content as the container opened with a route, but once
 * its banner closes it, it goes on to the catalog ([onOpenCatalogClick]) instead of back.
 */
fun addFragmentContainerScreen(
    builder: NavGraphBuilder,
    onBackButtonClick: () -> Unit,
    onChangeBarColorTypeListener: Function1<*, *>,
    onOpenCatalogClick: () -> Unit,
    onOpenExternalUrlListener: (String) -> Any?,
    onOpenGooglePlayPageListener: () -> Unit,
    onOpenMonetizationBannerListener: (Any?) -> Any?,
) {
    val content = SnContainerContent(
        onChangeBarColorTypeListener, onOpenExternalUrlListener, onOpenGooglePlayPageListener,
        onOpenMonetizationBannerListener, onBackButtonClick, onOpenCatalogClick,
    )
    addComposable(builder, "sn_fragment_container_route_without_args", null, composableLambdaInstance(-2082795783, true, content))
}
