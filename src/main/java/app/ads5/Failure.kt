package app.ads5

/**
 * Failure state.
 *
 * Contains:
 * - exception: The Exception that caused the failure
 */
data class Failure(val exception: Exception) : AppOpenAdsManagerState
