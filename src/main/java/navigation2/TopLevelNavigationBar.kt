package navigation2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.fragment.NavRouteResolver
import com.cyridex.themify.navigation.TopLevelDestination
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The bottom navigation bar of the two top-level catalogs: shown while the current route is one
 * of them ([NavRouteResolver.currentSection]); a tab switches through [TopLevelNavigationHandler].
 */
@Composable
fun TopLevelNavigationBar(navController: NavHostController) {
    val resolver = remember(navController) { NavRouteResolver(navController) }
    val section = resolver.currentSection() ?: return
    val onSelect = remember(resolver) { TopLevelNavigationHandler(resolver) }
    NavigationBar {
        // The sections and the destinations are declared in the same order (themes, wallpapers).
        TopLevelDestination.entries.forEach { destination ->
            val themes = destination == TopLevelDestination.COLLECTIONS
            NavigationBarItem(
                selected = destination.ordinal == section.ordinal,
                onClick = { onSelect(destination) },
                icon = { Icon(if (themes) Icons.Filled.Home else Icons.Filled.Star, contentDescription = null) },
                label = { Text(stringResource(if (themes) R.string.themes else R.string.wallpapers)) },
            )
        }
    }
}
