/*
 * Drives ConsentManager under Robolectric and idles the main looper after each step, so work
 * posted to it runs before the assertions. manager(activity) gives the provider the activity
 * passed in, which may be null, while the context and the scope holder always get the real
 * activity. A ConsentCallback records the error handed to show, and ShadowAlertDialog lets the
 * test click through the consent form.
 */
package app.consent3

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import app.activity.ActivityHolder
import app.activity.ActivityProvider
import app.ads.ContextScopeHolder
import consent.ConsentFormError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** GDPR / UMP consent: the consent request, the consent form and the privacy options state. */
@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {

    /**
     * Built through setup(), so the activity is created, started and resumed before use.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Serves both as ActivityProvider and as ActivityHolder, and returns whatever activity it was
     * given, null included.
     */
    private class Provider(private val activity: Activity?) : ActivityProvider, ActivityHolder {
        override fun getActivity(): Activity? = activity
    }

    /**
     * With null, only the provider sees the missing activity; the manager's own context falls back
     * to the real one.
     */
    private fun manager(activity: Activity?) = ConsentManager(
        activity ?: this.activity,
        CoroutineScope(Dispatchers.Unconfined),
        Provider(activity),
        ContextScopeHolder(this.activity, CoroutineScope(Dispatchers.Unconfined)),
    )

    @Test
    fun consentRequestShowsTheFormWhenConsentIsRequiredAndItsAnswerAllowsAds() {
        val manager = manager(activity)
        // Clears the stored consent, so the test starts with no answer recorded.
        manager.consentInformation.reset()
        assertFalse(manager.consentInformation.canRequestAds())
        assertEquals(Unknown.INSTANCE, manager.privacyOptionsWorkflowStateReadOnly.value)

        // The "not called" starting value lets the test tell a missing call from a call that
        // passed a null error.
        var formResult: Any? = "not called"
        val callback = object : ConsentCallback {
            override fun show(err: ConsentFormError?) {
                formResult = err
            }
        }
        manager.requestConsentInfo(callback)
        shadowOf(Looper.getMainLooper()).idle()

        // Consent is asked for: no ads yet, privacy options offered, and the form shows.
        assertFalse(manager.consentInformation.canRequestAds())
        assertEquals(Required.INSTANCE, manager.privacyOptionsWorkflowStateReadOnly.value)
        // The form is still open and unanswered, so show has not run yet.
        assertEquals("not called", formResult)
        // Once the user consents, the form closes without an error.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(formResult)
        assertTrue(manager.consentInformation.canRequestAds())

        // A refresh (no form listener) only asks again: no form shows.
        manager.consentInformation.reset()
        // A null callback means there is no form listener.
        manager.requestConsentInfo(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is not showing, so the second request did not put a form on screen.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun withoutAnActivityNothingIsRequested() {
        // The provider returns no activity, so the request leaves consent and the privacy state
        // unchanged.
        val manager = manager(null)
        manager.consentInformation.reset()
        manager.requestConsentInfo(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(manager.consentInformation.canRequestAds())
        assertEquals(Unknown.INSTANCE, manager.privacyOptionsWorkflowStateReadOnly.value)
    }

    @Test
    fun formErrorsKeepTheMessageAndMapTheCode() {
        // Code 2 maps to FormErrorTypeCode2 and keeps its message. An unmapped code such as 99
        // becomes FormErrorTypeUnknown, and a null error gives null.
        val error = toErrorInfo(com.google.android.ump.FormError(2, "offline"))!!
        assertEquals("offline", error.message)
        assertEquals(consent.FormErrorTypeCode2, error.type)
        assertEquals(consent.FormErrorTypeUnknown, toErrorInfo(com.google.android.ump.FormError(99, "x"))!!.type)
        assertNull(toErrorInfo(null))
    }
}
