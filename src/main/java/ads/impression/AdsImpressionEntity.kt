/*
 * One ad impression's unit, format, revenue with currency, placement and source.
 */
package ads.impression

data class AdsImpressionEntity(
    val id: Long,
    val unitName: String,
    val format: String,
    val revenue: Double,
    val currency: String,
    val placementId: String,
    val source: String,
)
