package app.main

/**
 * Screen an interstitial/banner preview target belongs to: the theme or wallpaper catalog, a
 * full-screen theme or wallpaper preview, or unknown.
 */
interface PreviewTarget
