/*
 * Builds preview-related events. Both theme and content previews share the preview_showed type, so
 * a receiver can only tell them apart by content_type. The other overloads cover an interests
 * event, a revenue event and a screen choice event.
 */
package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.consent.ForLimited.instance as ForLimited
import app.screen.DensityQualifier
import analytics.ContentType
import analytics.PremiumType

class PreviewEvent : BaseEvent {
    constructor(bannerId: String, placementId: String) : super(
        type = "smart_onboarding_interests",
        properties = mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId
        ),
        consentCheck = ForAll
    )

    /**
     * Theme previews hard-code content_type to the string Theme, while the four-argument overload
     * takes it from ContentType.
     */
    constructor(categoryId: String, themeId: String, premiumType: PremiumType) : super(
        type = "preview_showed",
        properties = mapOf(
            "content_type" to "Theme",
            "category" to categoryId,
            "id" to themeId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    constructor(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) : super(
        type = "preview_showed",
        properties = mapOf(
            "content_type" to contentType.value,
            "category" to categoryId,
            "id" to wallpapersId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    constructor() : super(
        type = "ad_impression_revenue_050",
        properties = emptyMap(),
        consentCheck = ForAll
    )

    /**
     * The DensityQualifier's value is sent as the chosen screen.
     */
    constructor(setWallpaperToScreenSelection: DensityQualifier) : super(
        type = "installation_screen_selected",
        properties = mapOf("screen" to setWallpaperToScreenSelection.value),
        consentCheck = ForLimited
    )
}
