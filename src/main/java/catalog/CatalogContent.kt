/*
 * Wraps six callbacks from the creator into a navigation destination; composing it hands them on
 * unchanged to CatalogScreens.themeListCatalog and does not read the back stack entry.
 */
package catalog

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.DestinationContent
import app.screens.CatalogScreens

/** The theme catalog destination ("catalog_route"): the theme list catalog with its callbacks. */
class CatalogContent(
    private val onOpenListOfCategoryCatalogScreen: (Any?, Any?) -> Unit,
    private val onThemeDetailsClick: (Any?, Any?) -> Unit,
    private val onSettingsClick: () -> Any?,
    private val onDebugClick: () -> Any?,
    private val onOpenSnContainer: () -> Unit,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
) : DestinationContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // The arguments are positional, so their order must follow themeListCatalog's parameters.
        // Swapping onSettingsClick and onDebugClick, or the two two-argument callbacks, would
        // still compile.
        CatalogScreens.themeListCatalog(
            onOpenListOfCategoryCatalogScreen,
            onThemeDetailsClick,
            onSettingsClick,
            onDebugClick,
            onOpenSnContainer,
            onOpenMonetizationBanner,
        )
    }
}
