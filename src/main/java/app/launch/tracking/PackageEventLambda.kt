/*
 * Suspend lambda for a launched package: names outside ExcludedApps.packages are ignored, while
 * the others trigger loadData on the primary, are mapped to a device-state category and are sent
 * as an AppLauncherEvent through the secondary's sender.
 */
package app.launch.tracking

import amplitude.GalleryApp
import amplitude.WidgetApp
import amplitude.BrowserApp
import amplitude.SettingsApp
import app.analytics2.AppLauncherEvent
import app.launcher2.LauncherHolder
import kotlinx.coroutines.CoroutineScope
import sender.SenderHolder
import app.themelist.loadData

internal class PackageEventLambda(
    private val holder: LauncherHolder,
    private val packageName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (packageName in ExcludedApps.packages) {
            holder.primary.loadData()
            // Several names share one category, as every gallery package maps to GalleryApp; an
            // unmapped name throws IllegalArgumentException after loadData has run, so no event is
            // sent.
            val deviceState = when (packageName) {
                "com.miui.gallery", "com.sec.android.gallery3d", "com.vivo.gallery", "com.coloros.gallery3d" -> GalleryApp
                "com.android.chrome" -> BrowserApp
                "com.android.settings" -> SettingsApp
                "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack", "themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.debug" -> WidgetApp
                else -> throw IllegalArgumentException("Not available package name = $packageName")
            }
            (holder.secondary as SenderHolder).sender.onEvent(
                AppLauncherEvent(packageName, deviceState)
            )
        }
    }
}
