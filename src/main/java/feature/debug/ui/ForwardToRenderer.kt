/*
 * Holds twelve navigation callbacks and exposes them as a composable function of a
 * BannerContentRef. Composing it renders AbstractEncoderUtils.DebugScreen, passing every stored
 * callback through under the parameter of the same name, so all screen behaviour comes from what
 * was supplied at construction.
 */
package feature.debug.ui

import androidx.compose.runtime.Composable
import app.navigation.NavigateAction
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.navigation.StringNavigationCallback
import wallpaper2.AbstractEncoderUtils
import banner.BannerContentRef

/**
 * The twelve fields use four types: three NavigationAction, five NavigationCallback, one
 * StringNavigationCallback and three NavigateAction. Swapping two fields of the same type still
 * compiles, so constructor call sites must be checked by name.
 */
class ForwardToRenderer(  val titleProvider: NavigationAction,
                          val subtitleProvider: NavigationCallback,
                          val buttonProvider: NavigationCallback,
                          val iconProvider: NavigationCallback,
                          val labelProvider: NavigationCallback,
                          val colorProvider: NavigationAction,
                          val onItemSelected: StringNavigationCallback,
                          val footerProvider : NavigationCallback,
                          val bodyProvider : NavigationAction,
                          val leadingProvider : NavigateAction,
                          val trailingProvider : NavigateAction,
                          val badgeProvider : NavigateAction
) : @Composable (BannerContentRef) -> Unit {

    @Composable
    public override fun invoke(bannerContentRef : BannerContentRef) {

        // Named arguments keep each callback tied to its matching DebugScreen parameter regardless
        // of parameter order.
        AbstractEncoderUtils.DebugScreen(
            titleProvider = titleProvider,
            subtitleProvider = subtitleProvider,
            buttonProvider = buttonProvider,
            iconProvider = iconProvider,
            labelProvider = labelProvider,
            colorProvider = colorProvider,
            onItemSelected = onItemSelected,
            footerProvider = footerProvider,
            bodyProvider = bodyProvider,
            leadingProvider = leadingProvider,
            trailingProvider = trailingProvider,
            badgeProvider = badgeProvider
        )
    }
}
