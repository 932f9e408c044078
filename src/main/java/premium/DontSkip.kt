package premium

// Placement that shouldn't be skipped.
data class DontSkip(val placementId: ActionKey) : PlacementSkip
