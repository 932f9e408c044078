/*
 * Immutable record of one ad impression's revenue amount, with its currency, unit, format,
 * placement and source.
 */
package ads.ui.model

data class AdsImpressionRevenue(
    val id: Int,
    val unitName: String,
    val format: String,
    val revenue: Double,
    val currency: String,
    val placementId: String,
    val source: String
)
