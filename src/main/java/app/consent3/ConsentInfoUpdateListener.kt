package app.consent3

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoUpdateListener(
    private val listener: ConsentCallback?,
    private val manager: ConsentManager,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Takes the same arguments as the primary constructor in swapped order.
     */
    constructor(manager: ConsentManager, listener: ConsentCallback) : this(listener, manager)

    /**
     * The callback hears of the error before the manager records it.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        listener?.show(toErrorInfo(formError))
        manager.onConsentInfoUpdateError(formError)
    }

    /**
     * Manager state is refreshed, and ads may start, before the form is requested; this path needs
     * a non-null callback.
     */
    override fun onConsentInfoUpdateSuccess() {
        manager.onConsentInfoUpdated()
        // Try to show the ConsentForm, if it's required
        // If it is not required, it will just call the 'onConsentFormDismissed' method
        manager.showConsentForm(listener!!)
    }
}
