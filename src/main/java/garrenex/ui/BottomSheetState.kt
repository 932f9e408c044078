package garrenex.ui

/**
 * The bottom sheet of the still wallpaper details screen: [AppNavigationState] while it is shown,
 * anything else (such as wallpaperstate.BottomSheetHidden) while it is hidden.
 */
interface BottomSheetState

/** The sheet offering where to set the wallpaper is shown. */
data object AppNavigationState : BottomSheetState
