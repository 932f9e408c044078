package premium

/**
 * Whether a banner placement is skipped (DontSkip).
 */
interface PlacementSkip
