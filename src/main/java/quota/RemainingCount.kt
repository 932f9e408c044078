package quota

/**
 * Number of rewarded ads the user still has to watch to unlock content.
 */
typealias RemainingCount = Int
