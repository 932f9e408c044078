/*
 * A failed ad load as an AppOpenState, keeping the possibly null exception.
 */
package app.appopen

internal data class LoadFailed(
    internal val exception: Exception?
) : AppOpenState
