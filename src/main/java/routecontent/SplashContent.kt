/*
 * Fills the splash destination: the callbacks the graph supplies for each next screen are stored
 * and passed straight to SplashScreen.
 */
package routecontent

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.wallpaper3.MonetizationParams
import splash.SplashScreen

/** The splash destination ("splash_route"): SplashScreen with the graph's callbacks for its next steps. */
class SplashContent(
    private val onOpenCatalog: () -> Unit,
    private val onOpenGdpr: () -> Unit,
    private val onOpenFenveLix: () -> Unit,
    private val onOpenBanner: () -> Unit,
    private val onOpenNativeMonetizationBanner: (MonetizationParams) -> Any?,
    private val onOpenFullscreenTestAd: () -> Unit,
) : DestinationContent() {

    /**
     * The entry is ignored, because the splash route carries no arguments.
     */
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // This is a positional call, so the order must follow SplashScreen's parameters, since
        // most of these callbacks share the type () -> Unit.
        SplashScreen(
            onOpenCatalog, onOpenGdpr, onOpenFenveLix, onOpenBanner, onOpenNativeMonetizationBanner,
            onOpenFullscreenTestAd,
        )
    }
}
