/*
 * Provides a single composable query that is recomputed on each recomposition caused by back-stack
 * changes, while the theme defaults are built once per instance.
 */
package app.fragment

import app.navigation.NavigationSection
import androidx.navigation.NavHostController
import app.typography.ThemeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlin.LazyThreadSafetyMode

/**
 * NavRouteResolver
 *
 * Определяет текущий раздел нижней навигации по маршруту текущей записи стека навигации.
 */
class NavRouteResolver(
    val navController: NavHostController
) {

    /**
     * Reading value straight away runs navigationRoutesFactory during construction, so the lazy
     * wrapper defers nothing.
     */
    private val themeDefaults = lazy(LazyThreadSafetyMode.NONE) {
        ThemeDefaults.navigationRoutesFactory()
    }.value

    @Composable
    fun currentSection(): NavigationSection? {
        // The state starts at null, so the first composition returns null until the flow emits an
        // entry.
        val entry by navController.currentBackStackEntryFlow.collectAsState(null)
        val route = entry?.destination?.route
        
        // Only these two exact route strings map to a section; a null route or any other route
        // yields null.
        return when (route) {
            "catalog_route" -> NavigationSection.THEME
            "wallpaper_list_catalog_route" -> NavigationSection.WALLPAPER
            else -> null
        }
    }
}
