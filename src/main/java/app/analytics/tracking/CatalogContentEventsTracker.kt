package app.analytics.tracking

import analytics.CatalogSource
import analytics.ContentType
import analytics.PremiumType
import app.analytics2.AppEvent
import app.listener2.Listener

/** Sends the catalogs' analytics events through [analytics] (the Amplitude sender). */
class CatalogContentEventsTracker(val analytics: Listener) {

    /** Reports a tap on the preview of [contentId] in [categoryId], picked from [catalogSource]. */
    fun track(
        contentType: ContentType,
        categoryId: String,
        contentId: String,
        catalogSource: CatalogSource,
        premiumType: PremiumType,
    ) {
        analytics.onEvent(AppEvent(contentType, categoryId, contentId, catalogSource, premiumType))
    }
}
