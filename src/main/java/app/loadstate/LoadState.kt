package app.loadstate

/**
 * The load status of a native ad slot: [LoadingPreparation], [Loading], [Retry] or
 * [LoadedFailed].
 */
sealed interface LoadState
