package app.consent2

import android.app.Activity
import app.activity.ActivityProvider
import repository.AnalyticsRepository
import app.attribution.AppsFlyerCreator
import app.consent3.ConsentFormDismissedHandler
import app.consent3.ConsentInfoUpdateErrorListener
import app.consent3.ConsentInfoUpdateListener
import app.consent3.ConsentLogger
import app.consent3.ConsentManagementPlatformManager
import app.consent3.ConsentManager
import consent.ConsentFormError
import ads.manager.IndexedFlowCollector
import app.lifecycle.ActivityHolder
import c20.h0_2
import com.appsflyer.AppsFlyerLib
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ui.selection.FetcherCallback

/**
 * Drives the consent form and starts AppsFlyer once a form result arrives.
 */
internal class ConsentController(
    consentManagementPlatformManager: ConsentManagementPlatformManager,
    analyticsRepository: AnalyticsRepository,
    appsFlyerCreator: AppsFlyerCreator,
    activityProvider: ActivityProvider,
    scope: CoroutineScope
) : ConsentSource {
    val consentManager: ConsentManagementPlatformManager
    val analyticsRepository: AnalyticsRepository
    val appsFlyerCreator: AppsFlyerCreator
    val activityProvider: ActivityProvider
    val scope: CoroutineScope
    val consentStateFlow: IndexedFlowCollector

    init {
        this.consentManager = consentManagementPlatformManager
        this.analyticsRepository = analyticsRepository
        this.appsFlyerCreator = appsFlyerCreator
        this.activityProvider = activityProvider
        this.scope = scope
        val readOnlyState = (consentManagementPlatformManager as ConsentManager).readOnlyState
        // Built once, so observe always returns this same instance.
        consentStateFlow = IndexedFlowCollector(an.b_2.T0(ConsentStateTransform(null), readOnlyState), 10)
        h0_2.e()
        // Launched after every field is assigned, because the collector reads consentManager
        // through this.
        this.scope.launch {
            ConsentStateCollector(this@ConsentController).invoke()
        }
    }

    override suspend fun fetchConsent() {
        // Kind 0 makes the form result update updateInProgress.
        val listener = ConsentFormListener(this, 0)
        val manager = this.consentManager as ConsentManager
        ConsentLogger.log()
        val consentFormShowing = manager.consentFormShowing
        consentFormShowing.get()
        ConsentLogger.log()
        val updateInProgress = manager.updateInProgress
        updateInProgress.get()
        ConsentLogger.log()
        // Both flags set: reset and request fresh info. Only one set: show the form. Neither set:
        // nothing happens.
        if (consentFormShowing.get()) {
            if (updateInProgress.get()) {
                ConsentLogger.log()
                val consentInformation = manager.consentInformation
                // Stored consent is cleared before requesting it again.
                consentInformation.reset()
                val activity: Activity? = (manager.activityProvider as ActivityHolder).getActivity()
                // Without an activity, no request is made and listener is never called.
                if (activity != null) {
                    consentInformation.requestConsentInfoUpdate(
                        activity,
                        ConsentRequestParameters.Builder().build(),
                        ConsentInfoUpdateListener(manager, listener),
                        ConsentInfoUpdateErrorListener(manager)
                    )
                }
            } else {
                manager.showConsentForm(listener)
            }
        } else if (updateInProgress.get()) {
            manager.showConsentForm(listener)
        }
        ConsentLogger.log()
    }

    fun startAppsFlyer(formError: ConsentFormError?) {
        h0_2.e()
        // Without an activity, started stays false, so a later call can still start AppsFlyer.
        val activity: Activity? = (this.activityProvider as ActivityHolder).getActivity()
        if (activity != null) {
            val appsFlyerCreator: AppsFlyerCreator = this.appsFlyerCreator
            val logger = d40.b_2.a
            logger.e("CMP:")
            val started = appsFlyerCreator.started
            started.get()
            d40.a_2.a()
            // AppsFlyer is started only once per creator
            if (!started.getAndSet(true)) {
                logger.e("CMP:")
                d40.a_2.a()
                AppsFlyerLib.getInstance().start(activity)
            }
        }
    }

    /**
     * A null callback means a refresh never starts AppsFlyer.
     */
    override fun refresh() {
        val consentManager: ConsentManager = this.consentManager as ConsentManager
        consentManager.consentInformation.reset()
        consentManager.requestConsentInfo(null)
    }

    /**
     * Kind 1 starts AppsFlyer only when the form reports an error.
     */
    override suspend fun load() {
        (this.consentManager as ConsentManager).requestConsentInfo(
            ConsentFormListener(this, 1)
        )
    }

    override suspend fun save() {
        val activity: Activity? =
            ((this.consentManager as ConsentManager).activityProvider as ActivityHolder).getActivity()
        // Without an activity, the privacy options form is not shown.
        if (activity != null) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormDismissedHandler())
        }
    }

    override fun observe(): Flow<*> {
        return this.consentStateFlow
    }

    override suspend fun update(fetcher: Fetcher) {
        (this.consentManager as ConsentManager).showConsentForm(
            FetcherCallback(14, this, fetcher)
        )
    }
}
