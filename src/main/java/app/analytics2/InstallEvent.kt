/*
 * Builds install and banner analytics events, choosing among overloads by argument types as the
 * other event classes do. Content installs use ForLimited, while banner, revenue and free-form
 * events use ForAll.
 */
package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.consent.ForLimited.instance as ForLimited
import analytics.ContentType
import analytics.PremiumType

class InstallEvent : BaseEvent {
    /**
     * Two strings make a banner shown event, the counterpart of the banner close event elsewhere.
     */
    constructor(bannerId: String, placementId: String) : super(
        type = "event_banner_shown",
        properties = mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId
        ),
        consentCheck = ForAll
    )

    constructor(categoryId: String, themeId: String, premiumType: PremiumType) : super(
        type = "theme_installed",
        properties = mapOf(
            "category" to categoryId,
            "id" to themeId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    constructor(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) : super(
        type = "any_content_type_installed",
        properties = mapOf(
            "content_type" to contentType.value,
            "category" to categoryId,
            "id" to wallpapersId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    /**
     * The single string becomes the event type itself, with no properties. Because the signature
     * is a lone String, it cannot be confused with the two-string banner overload.
     */
    constructor(message: String) : super(
        type = message,
        properties = emptyMap(),
        consentCheck = ForAll
    )

    /**
     * The fixed revenue event type takes no arguments and sends no properties.
     */
    constructor() : super(
        type = "ad_impression_revenue_025",
        properties = emptyMap(),
        consentCheck = ForAll
    )
}
