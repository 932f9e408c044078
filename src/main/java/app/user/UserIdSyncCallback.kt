package app.user

import app.events3.AdEventBus
import app.notification4.NotificationTask
import app.rollout2.StringLimiter
import com.google.firebase.messaging.r_2
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import components.ComponentRegistry
import crashlytics.CrashlyticsComponent
import java.util.concurrent.atomic.AtomicMarkableReference
import location.AmplitudeHolder
import location.SetUserIdTask
import logging.LoggerHolder

/**
 * Receives the resolved Qonversion user and passes its id on.
 *
 * Responsibilities:
 * - Log the result of the user lookup
 * - Store the user id in the event bus
 * - Set the user id on the analytics client
 * - Set the user id on the crash reporting component
 */
class UserIdSyncCallback(private val store: AdEventBus) : QonversionUserCallback {
    /**
     * An unchanged id stops at the early return further down, and that return leaves this whole
     * method, so any step added after the synchronized block is skipped too.
     */
    override fun onSuccess(user: QUser) {
        LoggerHolder.logger.log("User ID resolved: ${user.qonversionId}")
        store.tag = user.qonversionId

        // Analytics: the id is set on the client's own thread once it is initialized
        val analytics = AmplitudeHolder.getAnalytics()
        val analyticsUserId = user.qonversionId
        if (analytics.isInitialized("setUserId()")) {
            analytics.runAsync(SetUserIdTask(analytics, analytics, analyticsUserId))
        }

        // Throws when the crash reporting component is missing; the event bus and analytics have
        // already received the id by then.
        val crashlytics = ComponentRegistry.getInstance().get(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val crashUserId = user.qonversionId
        val metadata = crashlytics.core.controller.userMetadata
        // Ids are cut to 1024 characters and only written when they changed
        val sanitizedId = StringLimiter.sanitize(1024, crashUserId)
        @Suppress("UNCHECKED_CAST")
        val reference = metadata.g as AtomicMarkableReference<String?>
        // Reading and setting under the reference's lock stops two callbacks from both seeing the
        // old id and both queueing the task below.
        synchronized(reference) {
            val current = reference.reference
            if (sanitizedId == current) return
            reference.set(sanitizedId, true)
        }
        (metadata.b as r_2).y(NotificationTask(metadata, 2))
    }

    override fun onError(error: QonversionError) {
        LoggerHolder.logger.log("Failed to get user: ${error.code.toString()} - ${error.additionalMessage}")
    }
}
