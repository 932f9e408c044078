/*
 * Builds wallpaper events. A wallpaper id yields an exception_event keyed by
 * install_wallpapers_id, and a live wallpaper id plus a NameCodeValue yields a playback exception
 * event.
 */
package app.analytics2

import app.analytics5.NameCodeValue
import app.consent.ForAll.instance as ForAll
import app.consent.ForLimited.instance as ForLimited

class WallpaperEvent : BaseEvent {
    constructor(wallpapersId: String) : super(
        type = "exception_event",
        properties = mapOf("install_wallpapers_id" to wallpapersId),
        consentCheck = ForLimited
    )

    /**
     * Both the name and the code of the NameCodeValue are sent as separate properties.
     */
    constructor(liveWallpapersId: String, liveWallpaperPlaybackException: NameCodeValue) : super(
        type = "live_wallpaper_full_screen_preview_exception_event",
        properties = mapOf(
            "playback_live_wallpapers_id" to liveWallpapersId,
            "playback_live_wallpapers_exception_name" to liveWallpaperPlaybackException.name,
            "playback_live_wallpapers_exception_code" to liveWallpaperPlaybackException.code
        ),
        consentCheck = ForLimited
    )

    /**
     * No arguments select the revenue event under ForAll.
     */
    constructor() : super(
        type = "ad_impression_revenue_1",
        properties = emptyMap(),
        consentCheck = ForAll
    )
}
