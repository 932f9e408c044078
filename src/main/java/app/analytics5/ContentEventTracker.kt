/*
 * Records content views, applications and shares as analytics events. Each method packs the same
 * four values (content type, category id, wallpaper id, premium type) into an event object. It
 * then passes that event straight to the injected listener's onEvent. There is no state and no
 * required call order.
 */
package app.analytics5

import app.analytics2.AppEvent
import app.analytics2.InstallEvent
import app.analytics2.PreviewEvent
import analytics.ContentType
import analytics.PremiumType
import app.listener2.Listener

class ContentEventTracker(internal val amplitudeSender: Listener) : themeaccess.ThemeAccessChecker {

    /** Records the occurrence of some content being shown to the user. */
    fun logContentViewed(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) {
        val preview = AppEvent(
            contentType = contentType,
            categoryId = categoryId,
            wallpapersId = wallpapersId,
            premiumType = premiumType
        )
        // Forwarded synchronously to the listener; this class does not filter or queue events.
        amplitudeSender.onEvent(preview)
    }

    /** Records the occurrence of applying some content to the phone. */
    fun logContentApplied(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) {
        val install = InstallEvent(
            contentType = contentType,
            categoryId = categoryId,
            wallpapersId = wallpapersId,
            premiumType = premiumType
        )
        amplitudeSender.onEvent(install)
    }

    /** Records the occurrence of user sharing content. */
    fun logContentShared(contentType: ContentType, categoryId: String, wallpapersId: String, premiumType: PremiumType) {
        // A share is recorded as a PreviewEvent object, built from the same four fields as the
        // other two methods.
        val shared = PreviewEvent(
            contentType = contentType,
            categoryId = categoryId,
            wallpapersId = wallpapersId,
            premiumType = premiumType
        )
        amplitudeSender.onEvent(shared)
    }
}
