// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
// which no registry here serves. Only the members the app calls. It reaches no server; the consent
// is decided on the device by this stand-in's own plain rule, kept in the app's shared preferences:
// - before the first update the status is UNKNOWN; an update asks for consent (REQUIRED) until the
//   user has given it, and then keeps it (OBTAINED); ads may be requested once it is obtained;
// - the consent form shows while consent is REQUIRED: a plain dialog whose "Consent" button gives
//   the consent (OBTAINED) and closes the form;
// - privacy options are REQUIRED wherever consent is asked for (REQUIRED or OBTAINED), as the SDK
//   decides them at the update (UNKNOWN before the first one); the privacy options form is the
//   same dialog.
// Every result is delivered on the main thread, as the SDK does.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {

    private static StoredConsentInformation information;

    private UserMessagingPlatform() {
    }

    /** The app's consent information (one instance per application). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context application = context.getApplicationContext();
        if (information == null || information.context != application) {
            information = new StoredConsentInformation(application);
        }
        return information;
    }

    /**
     * Loads and shows the consent form when the consent status is REQUIRED; the listener is told
     * when the form is dismissed, or at once (with no error) when no form is required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        int status = getConsentInformation(activity).getConsentStatus();
        if (status == ConsentInformation.ConsentStatus.REQUIRED) {
            post(() -> showForm(activity, "Consent", listener));
            return;
        }
        FormError error = status == ConsentInformation.ConsentStatus.UNKNOWN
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
        if (getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            post(() -> showForm(activity, "Privacy options", listener));
            return;
        }
        FormError error = new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "Privacy options form is not required.");
        post(() -> listener.onConsentFormDismissed(error));
    }

    /** The form: the "Consent" button stores the consent and dismisses it without an error. */
    private static void showForm(Activity activity, String title,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("This app and its partners use your data for ads and analytics.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    ((StoredConsentInformation) getConsentInformation(activity))
                            .setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
