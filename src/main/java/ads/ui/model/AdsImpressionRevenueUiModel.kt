/*
 * Display-ready revenue summary holding a preformatted total string, six separate sent flags and
 * an immutable list of the revenue amounts.
 */
package ads.ui.model

import kotlinx.collections.immutable.ImmutableList

data class AdsImpressionRevenueUiModel(
    val totalSum: String,
    val isRevenue025Sent: Boolean,
    val isRevenue050Sent: Boolean,
    val isRevenue075Sent: Boolean,
    val isRevenue1Sent: Boolean,
    val isRevenue2Sent: Boolean,
    val isRevenue5Sent: Boolean,
    val revenues: ImmutableList<Double>
)
