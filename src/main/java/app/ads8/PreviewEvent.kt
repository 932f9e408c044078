package app.ads8

import app.ads7.AdsThrottlingTime

/**
 * A preview event that may trigger an interstitial: opening, leaving or swiping a theme or wallpaper preview, or the debug trigger.
 */
interface PreviewEvent {
    /**
     * The app-open events the app-open interstitial manager handles besides the preview events:
     * the first frame after coming to the foreground (with the last open time, if known), the app
     * closing, waiting for the ad on the next foreground, the ad expiring, the start of the ads
     * stream and the ad being blocked.
     */
    class AppOpenFirstFrameOnForegroundEvent(val throttling: AdsThrottlingTime?) : PreviewEvent

    object AppCloseEvent : PreviewEvent

    object AppOpenWaitEvent : PreviewEvent

    object AppOpenExpireEvent : PreviewEvent

    object StartEvent : PreviewEvent

    object AppOpenBlockedEvent : PreviewEvent

    /**
     * The preview events under the names InterstitialAdFlow reads them by (its AdTrigger): opening,
     * leaving (the exit click) and swiping away (the exit touch) a theme or wallpaper preview, and
     * the debug trigger.
     */
    companion object {
        val ThemePreviewClick: PreviewEvent get() = ClickThemePreview.INSTANCE
        val WallpaperPreviewClick: PreviewEvent get() = ClickWallpaperPreview.INSTANCE
        val ThemePreviewExitClick: PreviewEvent get() = ExitFromThemePreview.INSTANCE
        val WallpaperPreviewExitClick: PreviewEvent get() = ExitFromWallpaperPreview.INSTANCE
        val ThemePreviewExitTouch: PreviewEvent get() = SwipeOnTheThemePreview.INSTANCE
        val WallpaperPreviewExitTouch: PreviewEvent get() = SwipeOnTheWallpaperPreview.INSTANCE
        val DebugOpen: PreviewEvent get() = app.ads8.DebugOpen.INSTANCE
    }
}
