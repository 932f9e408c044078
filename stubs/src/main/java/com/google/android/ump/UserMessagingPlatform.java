// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
// which no registry here serves. Only the members the app calls. It reaches no server: the consent
// status is decided on the device (no consent form is required), kept in the app's shared
// preferences, and every result is delivered on the main thread as the SDK does.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {

    private static StoredConsentInformation information;

    private UserMessagingPlatform() {
    }

    /** The app's consent information (one instance per process). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new StoredConsentInformation(context.getApplicationContext());
        }
        return information;
    }

    /**
     * Loads and shows the consent form when the consent status is REQUIRED; the listener is told
     * when the form is dismissed, or at once (with no error) when no form is required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        FormError error = info.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN
                ? new FormError(FormError.ErrorCode.INVALID_OPERATION,
                        "Consent information is not updated; call requestConsentInfoUpdate first.")
                : null;
        post(() -> listener.onConsentFormDismissed(error));
    }

    /**
     * Shows the privacy options form; without a required privacy options entry point there is no
     * form, and the listener gets the SDK's error for that.
     */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        FormError error = info.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                ? null
                : new FormError(FormError.ErrorCode.INVALID_OPERATION,
                        "Privacy options form is not required.");
        post(() -> listener.onConsentFormDismissed(error));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
