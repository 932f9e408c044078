package app.ui

import app.flow.emit.PremiumRewardedArgs
import app.wallpaper3.ContentSource

/** Helpers the premium rewarded screen's jobs call. */
object UiHelpers {

    /**
     * The rewarded event name of the content the screen was opened for, the same names the
     * rewarded banner sends (LogRewardedEvent).
     */
    @JvmStatic
    fun getEventName(args: PremiumRewardedArgs): String = when (args.fromParam) {
        ContentSource.THEMES -> "get_rewarded_theme"
        ContentSource.STILL_WALLPAPERS -> "get_rewarded_still_wallpaper"
        ContentSource.LIVE_WALLPAPERS -> "get_rewarded_live_wallpaper"
    }
}
