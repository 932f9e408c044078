// Stand-in for Google's User Messaging Platform SDK (see UserMessagingPlatform).
package com.google.android.ump;

/** The consent form. */
public interface ConsentForm {

    /** Called when the form is dismissed; the error is null when it closed normally. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
