package ads.nativeplacement

/**
 * Identifies one native ad: its [position] in a content list and the tab it belongs to.
 */
data class NativeManualId(val position: Int, val placementId: NativePlacement)
