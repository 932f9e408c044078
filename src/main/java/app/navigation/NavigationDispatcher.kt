/*
 * Adapts a NavHostController or a NavigationTrackingViewModel to a three-argument function. The
 * integer fixed at construction decides which receiver type is expected and how the untyped
 * arguments are cast. A receiver or argument of another class throws ClassCastException on invoke.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavHostController
import app.flow.emit.navigateToPremiumRewardedBanner
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2
import app.wallpaper3.WallpaperParamsFrom
import com.cyridex.themify.tracking.NavigationTrackingViewModel

/** Three-argument navigation callback; [variant] selects the target action. */
class NavigationDispatcher(
    private val receiver: Any?,
    val variant: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // Only the category name is URI-encoded, so slashes or spaces in it cannot break the
            // route's path segments.
            4 -> (receiver as NavHostController).navigate(
                "wallpaper_list_catalog_category_route/${(p1 as CategoryIdRef).value}/${Uri.encode((p2 as CategoryNameWrapper).value)}/${(p3 as WallpaperParamsFrom).routeSuffix()}",
            )
            // Four variants share this call, and every variant other than 0 to 4 reaches the
            // tracking branch.
            0, 1, 2, 3 -> (receiver as NavHostController).navigateToPremiumRewardedBanner(
                p1 as CategoryIdWrapper,
                p2 as PreviewId2,
                p3 as ContentSource,
            )
            else -> (receiver as NavigationTrackingViewModel).trackNavigationDestination(
                p1 as String?,
                p2 as Bundle?,
                p3 as Map<String, Any?>,
            )
        }
    }
}
