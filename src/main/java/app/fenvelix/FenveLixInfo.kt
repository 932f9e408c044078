/*
 * Pairs a banner id payload with a placement id for analytics tracking.
 */
package app.fenvelix

data class FenveLixInfo(
    val bannerId: AdLoadPayload, val placementId: SnPlacementId
)
