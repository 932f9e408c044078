package repository

import android.os.Bundle
import app.ads.state.ContentCohort
import app.retention2.AnalyticsShare
import app.retention2.UserRetentionTimestamp
import kotlinx.coroutines.flow.Flow
import app.analytics4.AdTrigger

/**
 * Sends the app's analytics events to its own trackers and keeps the analytics state (the
 * ad-impression revenue events already sent, the last user retention time).
 */
interface AnalyticsRepository {

    /** Sends the interstitial start event of [action] (what triggered the shown interstitial). */
    suspend fun trackAd(action: AdTrigger)

    /**
     * The six ad-impression revenue flags: each is true once the revenue event of its threshold has
     * been sent, and false while it has not.
     */
    val wallpaper1ImpressionRevenueSum: Flow<Boolean>
    val wallpaper2ImpressionRevenueSum: Flow<Boolean>
    val wallpaper3ImpressionRevenueSum: Flow<Boolean>
    val widget1ImpressionRevenueSum: Flow<Boolean>
    val widget2ImpressionRevenueSum: Flow<Boolean>
    val allImpressionRevenueSum: Flow<Boolean>

    /** Sets up the trackers; called once when the main screen starts. */
    suspend fun init()

    /** Reports that the screen [route] was opened, with its arguments. */
    suspend fun trackScreen(route: String?, bundle: Bundle?, destinationArguments: Map<String, Any?>)

    /** Reports that the app was opened from the notification of the app [name]. */
    suspend fun trackNotificationOpen(name: String)

    /** Sets the user's content [cohort] on the trackers; called before the cohort is stored. */
    suspend fun updateType(cohort: ContentCohort)

    /** Stores [millis] (epoch milliseconds) as the time of the last user retention event. */
    suspend fun updateLastUserRetentionTimestamp(millis: Long)

    /** The time of the last user retention event; millis is -1 when none was stored. */
    suspend fun getLastUserRetentionTimestamp(): UserRetentionTimestamp

    /** The stored analytics share (full analytics when none was stored). */
    suspend fun getJobShareFromRepository(): AnalyticsShare

    /** Stores whether the user was already distributed to an analytics share. */
    suspend fun saveJobShareToRepository(enabled: Boolean)

    /** Whether the user was already distributed to an analytics cohort (false until stored). */
    suspend fun loadSecondarySettingsState(): Boolean

    /** Sends [analyticsShare] to the trackers as a user property. */
    suspend fun requestJobShareUpload(analyticsShare: AnalyticsShare)

    /** Stores [analyticsShare] as the user's analytics share. */
    suspend fun setUserShare(analyticsShare: AnalyticsShare)

    /** Sends [analyticsShare] (the stored one when null) to Amplitude as the user's analytics level. */
    suspend fun trackUserShare(analyticsShare: AnalyticsShare?)

    /** Sends [analyticsShare] to Amplitude as the user's analytics level. */
    suspend fun updateJobShare(analyticsShare: AnalyticsShare)
}
