/*
 * Receives consent results for ConsentController and acts by kind. Kind 0, used by fetchConsent,
 * sets updateInProgress to true on error and false on success, then always starts AppsFlyer. Any
 * other kind starts AppsFlyer only on error.
 */
package app.consent2

import app.consent3.ConsentCallback
import app.consent3.ConsentManager
import consent.ConsentFormError

internal class ConsentFormListener(
    val owner: ConsentController,
    val kind: Int,
) : ConsentCallback {

    override fun show(formError: ConsentFormError?) {
        when (kind) {
            0 -> {
                if (formError == null) {
                    (owner.consentManager as ConsentManager).updateInProgress.set(false)
                } else {
                    (owner.consentManager as ConsentManager).updateInProgress.set(true)
                }
                owner.startAppsFlyer(formError)
            }

            else -> if (formError != null) owner.startAppsFlyer(formError)
        }
    }
}
