/*
 * Builds ad impression analytics events under the ForAll consent check. One constructor copies an
 * Impression's unit name, format, source, revenue, currency and placement id into the property map
 * and fixes the ad platform to appLovin.
 */
package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.impression.Impression

class AdImpressionEvent : BaseEvent {
    constructor(impression: Impression) : super(
        type = "ad_impression",
        properties = mapOf(
            "ad_platform" to "appLovin",
            "ad_unit_name" to impression.adUnitName,
            "ad_format" to impression.adFormat,
            "ad_source" to impression.adSource,
            "value" to impression.adRevenue,
            "currency" to impression.adCurrency,
            "placement" to impression.adPlacementId
        ),
        consentCheck = ForAll
    )

    /**
     * The no-argument overload sends a revenue event with an empty property map.
     */
    constructor() : super(
        type = "ad_impression_revenue_2",
        properties = emptyMap(),
        consentCheck = ForAll
    )
}
