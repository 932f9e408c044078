package nativeplacement

import ads.nativeplacement.LiveWallpapersPlacement
import ads.nativeplacement.NativePlacement
import ads.nativeplacement.StillWallpapersPlacement
import ads.nativeplacement.ThemesPlacement

/** The tabs a native ad is placed in, under the names the native ad load collector routes by. */
object Placement {
    val THEMES: NativePlacement = ThemesPlacement
    val STILL: NativePlacement = StillWallpapersPlacement
    val LIVE: NativePlacement = LiveWallpapersPlacement
}
