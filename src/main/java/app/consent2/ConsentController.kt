/*
 * Runs the user messaging platform's consent flow through a ConsentManager and starts AppsFlyer
 * once consent handling reports back. At construction it wraps the manager's privacy-options state
 * in a logging flow, which observe returns. It also launches a second, separate collector of that
 * state in the given scope. fetchConsent and load hand a ConsentFormListener to the manager, and
 * that listener calls startAppsFlyer. update instead forwards the form result to a Fetcher.
 */
package app.consent2

import android.app.Activity
import app.activity.ActivityProvider
import repository.AnalyticsRepository
import app.attribution.AppsFlyerCreator
import app.consent3.ConsentFormDismissedHandler
import app.consent3.ConsentInfoUpdateListener2 as ConsentInfoUpdateErrorListener
import app.consent3.ConsentInfoUpdateListener
import app.consent3.logCmp
import app.consent3.ConsentManagementPlatformManager
import app.consent3.ConsentCallback
import app.consent3.PrivacyOptionsState
import app.consent3.ConsentManager
import consent.ConsentFormError
import app.activity.ActivityHolder
import com.appsflyer.AppsFlyerLib
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The manager must be a ConsentManager, and both activity providers must be ActivityHolders,
 * because the methods cast them and would throw ClassCastException otherwise.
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
    /**
     * Emits the manager's states unchanged and logs each one as it passes; nothing runs until a
     * caller of observe collects it.
     */
    val consentStateFlow: Flow<PrivacyOptionsState>

    init {
        this.consentManager = consentManagementPlatformManager
        this.analyticsRepository = analyticsRepository
        this.appsFlyerCreator = appsFlyerCreator
        this.activityProvider = activityProvider
        this.scope = scope
        val readOnlyState = (consentManagementPlatformManager as ConsentManager).privacyOptionsWorkflowStateReadOnly
        @Suppress("UNCHECKED_CAST")
        consentStateFlow = readOnlyState.onEach(StateLogger(null) as suspend (PrivacyOptionsState) -> Unit)
        logCmp()
        // Starts an independent collection of the manager's state in scope; launch returns
        // immediately, so construction does not wait on it.
        this.scope.launch {
            ConsentStateCollector(this@ConsentController).invoke()
        }
    }

    /**
     * Chooses by the manager's two flags. If formShowing and updateInProgress are both set, it
     * requests consent info again from scratch. If only one is set, it shows the form. If neither
     * is set, it does nothing.
     */
    override suspend fun fetchConsent() {
        val listener = ConsentFormListener(this, 0)
        val manager = this.consentManager as ConsentManager
        logCmp()
        val consentFormShowing = manager.formShowing
        consentFormShowing.get()
        logCmp()
        val updateInProgress = manager.updateInProgress
        updateInProgress.get()
        logCmp()
        if (consentFormShowing.get()) {
            if (updateInProgress.get()) {
                logCmp()
                val consentInformation = manager.consentInformation
                // Resetting first makes the following request start from an empty consent state
                // rather than from the previous answer.
                consentInformation.reset()
                val activity: Activity? = (manager.activityProvider as ActivityHolder).getActivity()
                // With no current activity the request is skipped and the listener is never
                // called, so updateInProgress and AppsFlyer stay as they were.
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
        logCmp()
    }

    /**
     * The error is not consulted, so success and failure both lead to a start. A missing activity
     * leaves the started flag unset, so a later call can still start the SDK.
     */
    fun startAppsFlyer(formError: ConsentFormError?) {
        logCmp()
        val activity: Activity? = (this.activityProvider as ActivityHolder).getActivity()
        if (activity != null) {
            val appsFlyerCreator: AppsFlyerCreator = this.appsFlyerCreator
            val logger = timber.log.Timber.Forest
            logger.tag("CMP:")
            val started = appsFlyerCreator.started
            started.get()
            timber.log.Timber.d("")
            // AppsFlyer is started only once per creator
            if (!started.getAndSet(true)) {
                logger.tag("CMP:")
                timber.log.Timber.d("")
                AppsFlyerLib.getInstance().start(activity)
            }
        }
    }

    /**
     * Requests consent again without a listener, so this path never starts AppsFlyer.
     */
    override fun refresh() {
        val consentManager: ConsentManager = this.consentManager as ConsentManager
        consentManager.consentInformation.reset()
        consentManager.requestConsentInfo(null)
    }

    /**
     * The kind-1 listener starts AppsFlyer only when the request ends with an error.
     */
    override suspend fun load() {
        (this.consentManager as ConsentManager).requestConsentInfo(
            ConsentFormListener(this, 1)
        )
    }

    /**
     * When there is no current activity this does nothing; dismissal of the form goes to
     * ConsentFormDismissedHandler, not back to this class.
     */
    override suspend fun save() {
        val activity: Activity? =
            ((this.consentManager as ConsentManager).activityProvider as ActivityHolder).getActivity()
        if (activity != null) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormDismissedHandler())
        }
    }

    override fun observe(): Flow<*> {
        return this.consentStateFlow
    }

    /**
     * The callback launches a ConsentMessageCollector in scope, which ends by calling
     * fetcher.fetch whether or not the form reported an error.
     */
    override suspend fun update(fetcher: Fetcher) {
        (this.consentManager as ConsentManager).showConsentForm(
            object : ConsentCallback {
                override fun show(err: ConsentFormError?) {
                    scope.launch { ConsentMessageCollector(fetcher, err).collect() }
                }
            }
        )
    }
}
