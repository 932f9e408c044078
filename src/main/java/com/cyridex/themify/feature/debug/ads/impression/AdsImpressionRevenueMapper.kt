package com.cyridex.themify.feature.debug.ads.impression

import ads.ui.model.AdsImpressionRevenueUiModel
import ads5.AdsImpressionRevenue
import kotlinx.collections.immutable.toImmutableList

/** The impression revenue panel's model: the sum as text ("0.0" for none), the sent flags and the revenues. */
fun AdsImpressionRevenue.toUiModel(): AdsImpressionRevenueUiModel = AdsImpressionRevenueUiModel(
    totalSum.value.toString(),
    isRevenue025Sent.value,
    isRevenue050Sent.value,
    isRevenue075Sent.value,
    isRevenue1Sent.value,
    isRevenue2Sent.value,
    isRevenue5Sent.value,
    revenues.toImmutableList(),
)
