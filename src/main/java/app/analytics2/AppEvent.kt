/*
 * Gathers several unrelated analytics events into one BaseEvent subclass. The constructor overload
 * that Kotlin picks from the argument types decides the event type, its property map and its
 * consent check. Enum-like arguments contribute their value field, while plain strings are copied
 * as given. Swapping parameter order or types in an overload can change which event a call site
 * emits.
 */
package app.analytics2

import app.consent.ForAll.instance as ForAll
import app.consent.ForLimited.instance as ForLimited
import purchase.PurchaseEventProductData
import analytics.CatalogSource
import analytics.ContentType
import analytics.PremiumType

class AppEvent : BaseEvent {
    /**
     * Two strings select the banner close event, which is checked under ForAll.
     */
    constructor(bannerId: String, placementId: String) : super(
        type = "event_banner_close",
        properties = mapOf(
            "banner_id" to bannerId,
            "placement_id" to placementId
        ),
        consentCheck = ForAll
    )

    /**
     * The three-argument form records a theme install tap; the PremiumType is reduced to its
     * value.
     */
    constructor(categoryId: String, themeId: String, premiumType: PremiumType) : super(
        type = "tap_install_theme",
        properties = mapOf(
            "category" to categoryId,
            "id" to themeId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    /**
     * The CatalogSource argument goes under the key source, while the other fields match the
     * install tap overload.
     */
    constructor(contentType: ContentType, categoryId: String, themeId: String, placementId: CatalogSource, premiumType: PremiumType) : super(
        type = "tap_on_preview",
        properties = mapOf(
            "content_type" to contentType.value,
            "category" to categoryId,
            "id" to themeId,
            "source" to placementId.value,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    constructor(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) : super(
        type = "tap_install_any_content_type",
        properties = mapOf(
            "content_type" to contentType.value,
            "category" to categoryId,
            "id" to wallpapersId,
            "premium_type" to premiumType.value
        ),
        consentCheck = ForLimited
    )

    /**
     * With no arguments, this records the main screen being shown, with an empty property map.
     */
    constructor() : super(
        type = "show_main_screen",
        properties = emptyMap(),
        consentCheck = ForAll
    )

    /**
     * Only the product id, currency code and type are read from the purchase data; af_price and
     * af_revenue are written as the constant 0.0.
     */
    constructor(purchaseEventProductData: PurchaseEventProductData) : super(
        type = "all_subs",
        properties = mapOf(
            "af_content_id" to purchaseEventProductData.productId,
            "af_price" to 0.0,
            "af_currency" to purchaseEventProductData.priceCurrencyCode,
            "af_content_type" to purchaseEventProductData.type,
            "af_revenue" to 0.0
        ),
        consentCheck = ForAll
    )
}
