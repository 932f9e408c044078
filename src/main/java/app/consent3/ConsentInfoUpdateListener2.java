/*
 * Adapter that implements both UMP consent-info update callbacks, so one object can serve as both
 * the success and the failure listener. Each callback forwards straight to the ConsentManager held
 * in handler.
 */
package app.consent3;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoUpdateListener2
implements ConsentInformation.OnConsentInfoUpdateFailureListener,
ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager handler;

    public ConsentInfoUpdateListener2(ConsentManager handler) {
        this.handler = handler;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        handler.onConsentInfoUpdateError(error);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        handler.onConsentInfoUpdated();
    }
}
