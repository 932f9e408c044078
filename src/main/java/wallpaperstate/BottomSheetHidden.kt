package wallpaperstate

import garrenex.ui.BottomSheetState

/** The details screen's bottom sheet is hidden. */
data object BottomSheetHidden : BottomSheetState
