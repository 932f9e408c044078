package app.ads8

/**
 * A preview event that may trigger an interstitial: opening, leaving or swiping a theme or wallpaper preview, or the debug trigger.
 */
interface PreviewEvent
