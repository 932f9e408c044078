package catalog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.screens.CatalogScreens

/**
 * The content of the catalog_route destination: the theme catalog, with the graph's navigation
 * actions (category list, theme details, settings, debug menu, HTML banner container, native
 * monetization banner).
 */
class CatalogContent(
    private val onOpenListOfCategoryCatalogScreen: (Any?, Any?) -> Unit,
    private val onThemeDetailsClick: (Any?, Any?) -> Unit,
    private val onSettingsClick: () -> Any?,
    private val onDebugClick: () -> Any?,
    private val onOpenSnContainer: () -> Unit,
    private val onOpenMonetizationBanner: (Any?) -> Any?,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            CatalogScreens.themeListCatalog(
                onOpenListOfCategoryCatalogScreen = { id, name -> onOpenListOfCategoryCatalogScreen(id, name) },
                onThemeDetailsClick = { categoryId, themeId -> onThemeDetailsClick(categoryId, themeId) },
                onSettingsClick = { onSettingsClick() },
                onDebugClick = { onDebugClick() },
                onOpenSnContainer = onOpenSnContainer,
                onOpenMonetizationBanner = { params -> onOpenMonetizationBanner(params) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
