/*
 * Listener for the UMP consent form closing. It only forwards the dismissal's FormError to
 * ConsentUtilsKt.logFormError.
 */
package app.consent3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissedHandler implements ConsentForm.OnConsentFormDismissedListener {
    public ConsentFormDismissedHandler() {
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentUtilsKt.logFormError(formError);
    }
}
