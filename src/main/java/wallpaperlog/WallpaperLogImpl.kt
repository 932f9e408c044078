package wallpaperlog

import analytics2.UserPropertyTracker

/**
 * The ad settings user-property sender (binding 30), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class WallpaperLogImpl(private val sender: UserPropertyTracker) : app.ads.AdsProperties
