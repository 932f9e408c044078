/*
 * Reacts to a dismissed consent form by logging any error and passing it to the callback in
 * converted form.
 */
package app.consent3

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentFormDismissListener(private val listener: ConsentCallback) :
    ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        logFormError(formError)
        // A clean dismissal gives a null formError, so the callback gets null rather than an error
        // object.
        listener.show(formError?.let { toErrorInfo(formError) })
    }
}
