package app.themelist

import androidx.navigation.NavController

/**
 * Opens the themes catalog (catalog_route) and clears the back stack beneath it, so back leaves
 * the app from the catalog.
 */
fun NavController.navigateToThemeListCatalog() {
    navigate("catalog_route") {
        popUpTo(graph.id) { inclusive = true }
    }
}
