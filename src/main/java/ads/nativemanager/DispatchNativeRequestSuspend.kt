/*
 * Routes a NativeManualId to the themes, still wallpapers or live wallpapers tab, choosing the tab
 * by equality on its placementId. A placementId that matches none of the three placements falls
 * through the when with no effect.
 */
package ads.nativemanager

import ads.nativeplacement.LiveWallpapersPlacement
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.StillWallpapersPlacement
import ads.nativeplacement.ThemesPlacement

internal suspend fun EvbeRenCoordinator.dispatchNativeRequest(
    payload: NativeManualId
) {
    val template = payload.placementId
    when {
        template == ThemesPlacement -> {
            themesTab.store(payload)
        }
        template == StillWallpapersPlacement -> {
            stillWallpapersTab.saveWallpaper(payload)
        }
        template == LiveWallpapersPlacement -> {
            liveWallpapersTab.insertItem(payload)
        }
    }
}
