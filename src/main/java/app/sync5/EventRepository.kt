package app.sync5

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.os.Bundle
import app.abtest.HintCallback
import app.ads7.AnimationRunning as RevenueBucket
import app.ads.state.ContentCohort
import app.analytics.amplitude.AmplitudeTracker
import app.analytics3.AnalyticsShareSink
import app.analytics4.AdTrigger
import app.consent.FullAnalytics
import app.consent.Limited
import app.events3.AdEventBus
import app.retention2.AnalyticsShare
import app.retention2.FullAnalyticsLevel
import app.flow.UserPreferences
import androidx.datastore.preferences.core.edit
import app.retention2.UserRetentionTimestamp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import purchase.BannerEventSender
import repository.AnalyticsRepository
import app.analytics.AmplitudeHolder as ImpressionTracker

/**
 * The [AnalyticsRepository] the app builds: it sends the app's analytics events to the Amplitude
 * trackers, the user properties to Amplitude and Firebase, and keeps the analytics state (the
 * ad-impression revenue events already sent, the analytics share, the last user retention time)
 * in the user preferences. Every call runs on [dispatcher].
 */
class EventRepository(
    val configHolder: AnalyticsLocalDataSource,
    val amplitudeTracker: AmplitudeTracker,
    val amplitudeHolder: AmplitudeHolder,
    val analyticsHolder: AnalyticsHolder,
    val bannerEventSender: BannerEventSender,
    val impressionTracker: ImpressionTracker,
    val appProperties: HintCallback,
    val firebaseProperties: AnalyticsShareSink,
    val firebaseTracker: AnalyticsTracker,
    val dispatcher: CoroutineDispatcher,
    /** Holds the analytics mode of the saved share (the component's binding hands it the app info, binding 39). */
    val analyticsProperty: AdEventBus,
) : AnalyticsRepository {

    // The six revenue thresholds in rising order: 0.25, 0.50, 0.75, 1, 2 and 5.
    override val wallpaper1ImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue025
    override val wallpaper2ImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue050
    override val wallpaper3ImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue075
    override val widget1ImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue1
    override val widget2ImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue2
    override val allImpressionRevenueSum: Flow<Boolean> get() = configHolder.preferences.revenue5

    /** Sends the stored analytics share to the Firebase and Amplitude user properties. */
    override suspend fun init() {
        val share = getJobShareFromRepository()
        requestJobShareUpload(share)
        withContext(dispatcher) { ThemeModeSetterCoroutine(this@EventRepository, share).run() }
    }

    /** Logs a Firebase screen view named by [route], with the destination's arguments. */
    override suspend fun trackScreen(route: String?, bundle: Bundle?, destinationArguments: Map<String, Any?>) {
        withContext(dispatcher) {
            val params = Bundle(bundle ?: Bundle())
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, route)
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, route)
            firebaseTracker.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    override suspend fun trackNotificationOpen(name: String) {
        withContext(dispatcher) { PostPushOpen(this@EventRepository, name)() }
    }

    /** The cohort's type is the ab_test_content user property. */
    override suspend fun updateType(cohort: ContentCohort) {
        withContext(dispatcher) { appProperties.setKey(cohort.type.value) }
    }

    override suspend fun updateLastUserRetentionTimestamp(millis: Long) {
        withContext(dispatcher) { TimestampUpdater(this@EventRepository, millis).run() }
    }

    /** Sends the ad-impression revenue event of [bucket]'s threshold. */
    suspend fun processAction(bucket: RevenueBucket) {
        withContext(dispatcher) { SelectModeJob(this@EventRepository, bucket).run() }
    }

    /** The stored last user retention time; -1 when none was stored. */
    override suspend fun getLastUserRetentionTimestamp(): UserRetentionTimestamp =
        withContext(dispatcher) { TimestampQueryCoroutine(this@EventRepository)() }

    /** The stored analytics share; full analytics when none was stored. */
    override suspend fun getJobShareFromRepository(): AnalyticsShare =
        withContext(dispatcher) { AnalyticsEnabledCoroutine(this@EventRepository)() as AnalyticsShare }

    /** Whether the user was already distributed to a cohort; false until stored. */
    override suspend fun loadSecondarySettingsState(): Boolean =
        withContext(dispatcher, LoadSecondaryDataContinuation(this)) as Boolean

    /** Stores whether the user was already distributed to a cohort. */
    override suspend fun saveJobShareToRepository(enabled: Boolean) {
        withContext(dispatcher, SetOptionContinuation(this, enabled))
    }

    /** Sends [analyticsShare] as the Firebase analytics share user property. */
    override suspend fun requestJobShareUpload(analyticsShare: AnalyticsShare) {
        withContext(dispatcher) { ReportStateJob(this@EventRepository, analyticsShare)() }
    }

    /**
     * Stores [analyticsShare] under the user cohort type ("full analytics" or "limited"), then hands
     * its analytics mode to [analyticsProperty] (the event queue and the debug menu wait for it).
     */
    override suspend fun setUserShare(analyticsShare: AnalyticsShare) {
        withContext(dispatcher) {
            val level = if (analyticsShare == FullAnalyticsLevel.INSTANCE) "full analytics" else "limited"
            (configHolder.preferences as UserPreferences).dataStore.edit { it[UserPreferences.userCohortTypeKey] = level }
        }
        analyticsProperty.events.emit(if (analyticsShare == FullAnalyticsLevel.INSTANCE) FullAnalytics.instance else Limited.instance)
    }

    override suspend fun trackUserShare(analyticsShare: AnalyticsShare?) =
        updateJobShare(analyticsShare ?: getJobShareFromRepository())

    override suspend fun updateJobShare(analyticsShare: AnalyticsShare) {
        withContext(dispatcher) { ThemeModeSetterCoroutine(this@EventRepository, analyticsShare).run() }
    }

    /** Sends the interstitial start event of [action]. */
    override suspend fun trackAd(action: AdTrigger) {
        withContext(dispatcher) { TriggerDispatchCoroutine(this@EventRepository, action)() }
    }

    /** Sends the interstitial success event of [trigger]. */
    suspend fun registerTriggerSuccess(trigger: AdTrigger) {
        withContext(dispatcher) { TriggerRegistrationCoroutine(this@EventRepository, trigger).invokeSuspend() }
    }
}
