package ads.manager

/**
 * Phase of the startup ad flow: the first phase, a later phase, or skipped.
 */
interface AdsPhase
