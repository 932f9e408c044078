package ads.nativeplacement

/**
 * Tab that a native ad is placed in; [NativeManualId.placementId] routes load events by it.
 */
sealed interface NativePlacement

object ThemesPlacement : NativePlacement {
    override fun toString(): String = "ThemesPlacement"
}

object StillWallpapersPlacement : NativePlacement {
    override fun toString(): String = "StillWallpapersPlacement"
}

object LiveWallpapersPlacement : NativePlacement {
    override fun toString(): String = "LiveWallpapersPlacement"
}
