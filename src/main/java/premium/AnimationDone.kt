package premium

/**
 * Whether a banner placement is skipped (Skip).
 */
interface AnimationDone : PlacementSkip
