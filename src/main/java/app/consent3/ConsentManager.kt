/*
 * Coordinates the consent flow with the User Messaging Platform SDK and starts ads once consent
 * allows it. requestConsentInfo asks the SDK for fresh consent information. The SDK then calls
 * back into onConsentInfoUpdated or onConsentInfoUpdateError, through ConsentInfoUpdateListener or
 * ConsentInfoUpdateListener2. Both callbacks publish a PrivacyOptionsState on the state flow,
 * which starts at Unknown. Ads initialization is requested on the start path and after each
 * successful update, but an AtomicBoolean lets it run only once per instance.
 */
package app.consent3

import android.content.Context
import app.ads.ContextScopeHolder
import app.ads.InitializeAdsLambda
import app.activity.ActivityHolder
import app.activity.ActivityProvider
import app.consent3.ConsentManagementPlatformManager as ConsentController
import app.navigation.StateFlowFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ConsentManager(
    private val context: Context,
    private val ioScope: CoroutineScope,
    val activityProvider: ActivityProvider,
    private val mobileAdsInitializer: ContextScopeHolder,
) : ConsentController {

    val privacyOptionsWorkflowStateReadOnly: StateFlow<PrivacyOptionsState>

    private val mutablePrivacyOptionsWorkflowState: MutableStateFlow<PrivacyOptionsState>

    /**
     * Flips to true on the first request that is allowed to start ads and is never reset.
     */
    private val mobileAdsRequested: AtomicBoolean = AtomicBoolean(false)

    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val formShowing = AtomicBoolean()

    val updateInProgress = AtomicBoolean()

    /**
     * The mutable flow is seeded with Unknown before any request, and only the read-only view is
     * exposed to collectors.
     */
    init {
        val initialValue = Unknown.INSTANCE
        mutablePrivacyOptionsWorkflowState =
            StateFlowFactory.createStateFlow(initialValue)
        privacyOptionsWorkflowStateReadOnly =
            mutablePrivacyOptionsWorkflowState.asStateFlow()
    }

    fun initializeAdsIfAllowed() {
        logCmp()

        consentInformation.canRequestAds()

        logCmp()

        if (consentInformation.canRequestAds()) {

            logCmp()

            // getAndSet returns false only to the first caller, so concurrent or repeated calls
            // launch at most one initialization coroutine.
            if (!mobileAdsRequested.getAndSet(true)) {

                // The Mobile Ads SDK is initialized only once.
                mobileAdsInitializer.scope.launch(

                    block = InitializeAdsLambda(
                        mobileAdsInitializer, null
                    ) as suspend CoroutineScope.() -> Unit

                )
            }

        }
    }

    fun showConsentForm(onCompleteConsentFormListener: ConsentCallback) {


        // The cast throws ClassCastException if the provider is not an ActivityHolder.
        val activity = (activityProvider as ActivityHolder).getActivity()

        // With no current activity, no form is loaded and the callback is never called.
        if (activity != null) {
            // Loads a consent form.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                ConsentFormDismissListener(
                    onCompleteConsentFormListener
                )
            )
        }

    }

    /**
     * Reached from ConsentInfoUpdateListener's failure handler, after any callback has already
     * been told about the error.
     */
    fun onConsentInfoUpdateError(formError: FormError?) {
        logCmp()

        val privacyOptionsRequirementStatus = consentInformation.privacyOptionsRequirementStatus

        val privacyOptionsState = toPrivacyOptionsState(privacyOptionsRequirementStatus)

        privacyOptionsState.toString()

        logCmp()

        // Here we choose ignore the error and hence assume that privacy options form is not required.

        formShowing.set(true)

        // The emit runs on ioScope, so collectors may see NotRequired after this method returns.
        ioScope.launch {

            mutablePrivacyOptionsWorkflowState.emit(NotRequired.INSTANCE)
        }
        logFormError(formError)
    }


    fun onConsentInfoUpdated() {

        logCmp()

        val privacyOptionsRequirementStatus = consentInformation.privacyOptionsRequirementStatus

        val privacyOptionsState = toPrivacyOptionsState(privacyOptionsRequirementStatus)

        privacyOptionsState.toString()

        logCmp()

        // Ads initialization is attempted before the new state is emitted.
        initializeAdsIfAllowed()

        ioScope.launch {

            // The status is read again inside the coroutine, so the state emitted is the one
            // current when the coroutine runs.
            val status = consentInformation.privacyOptionsRequirementStatus

            val privacyOptionsState = toPrivacyOptionsState(status)

            mutablePrivacyOptionsWorkflowState.emit(privacyOptionsState)

        }


        formShowing.set(false)
    }

    fun requestConsentInfo(listener: ConsentCallback?) {
        val activity = (activityProvider as ActivityHolder).getActivity()

        if (activity != null) {

            // The failure listener is always a ConsentInfoUpdateListener, even when listener is
            // null, so errors always reach onConsentInfoUpdateError.
            val params = ConsentRequestParameters.Builder().build()

            logCmp()

            // With a form listener (the start's load), success shows the consent form when it is
            // required (ConsentInfoUpdateListener); without one (a refresh), ConsentInfoUpdateListener2
            // only records the new state.
            consentInformation.requestConsentInfoUpdate(

                activity,
                params,
                if (listener != null) ConsentInfoUpdateListener(this, listener) else ConsentInfoUpdateListener2(this),
                ConsentInfoUpdateListener(
                    listener,
                    this
                )
            )

        }

        // Called whether or not an activity was found, so ads can start from the consent state
        // consentInformation already holds, before the update completes.
        initializeAdsIfAllowed()

    }

}
