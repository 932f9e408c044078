package app.ads7

/**
 * Whether a rewarded unlock was granted (YesState) or not (NoState).
 */
interface MeasurePolicy
