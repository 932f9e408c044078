/*
 * Tears down native ads according to premium status. For non-premium users only the manager is
 * stopped, and the function returns early. For premium users all three tabs are cleared first, and
 * the manager is then stopped and destroyed.
 */
package ads.nativemanager

import app.flow.collect2.logAdsMarker

internal suspend fun EvbeRenCoordinator.releaseNativeManager(
    isPremium: Boolean
) {
    logAdsMarker("is premium -> $isPremium")
    if (!isPremium) {
        logAdsMarker("stop native manager")
        adsManager.stop()
        logAdsMarker("release native manual")
        logAdsMarker("==========")
        return
    }

    themesTab.clearAll()
    stillWallpapersTab.fetchWallpapers()
    liveWallpapersTab.clearKeys()
    logAdsMarker("stop native manager")
    adsManager.stop()

    logAdsMarker("release native manager")
    adsManager.destroy()
    logAdsMarker("release native manual")
    logAdsMarker("==========")
}
