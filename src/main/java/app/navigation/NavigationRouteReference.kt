/*
 * Dispatches a two-argument navigation callback by an integer kind fixed at construction. Each
 * branch casts the two untyped arguments to the wrapper types its navigation helper expects and
 * passes them on. Kind 2 instead builds the catalog route string itself, URI-encoding the category
 * name so characters such as '/' or spaces stay inside one path segment.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import app.launcher.navigateToLauncherSetByDefault
import app.livewallpaper.details.navigateToLiveGarreNex
import app.theme.details.navigateToThemeDetails
import app.wallpaper.details.navigateToGarreNex
import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.CategoryIdHolder
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryName
import app.wallpaper3.PreviewIdWrapper
import app.wallpaper3.ThemeId
import app.wallpaper3.ThemeIdWrapper

internal class NavigationRouteReference(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        value: Any?,
        value2: Any?
    ) {
        // The casts are unchecked until here: passing other wrapper types throws
        // ClassCastException, and only kind 1 accepts null arguments.
        when (kind) {
            0 -> navController.navigateToLiveGarreNex(
                value as CategoryIdRef,
                value2 as PreviewIdWrapper
            )

            1 -> navController.navigateToLauncherSetByDefault(
                value as CategoryIdHolder?,
                value2 as ThemeId?
            )

            // Theme list category catalog route
            2 -> navController.navigate(
                "list_category_catalog_route/" + (value as CategoryId2).value +
                    "/" + Uri.encode((value2 as CategoryName).value)
            )

            3, 4 -> navController.navigateToThemeDetails(
                value as CategoryIdBox,
                value2 as ThemeIdWrapper
            )

            5 -> navController.navigateToGarreNex(
                value as CategoryIdRef,
                value2 as PreviewIdWrapper
            )

            // Kinds 0 and 6 reach the same helper, as do 5 and every unlisted kind.
            6 -> navController.navigateToLiveGarreNex(
                value as CategoryIdRef,
                value2 as PreviewIdWrapper
            )

            else -> navController.navigateToGarreNex(
                value as CategoryIdRef,
                value2 as PreviewIdWrapper
            )
        }
    }
}
