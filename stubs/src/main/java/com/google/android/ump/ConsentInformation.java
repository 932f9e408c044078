// Stand-in for Google's User Messaging Platform SDK (see UserMessagingPlatform).
package com.google.android.ump;

import android.app.Activity;

/** The user's consent status, updated from the consent request and reset on demand. */
public interface ConsentInformation {

    /** Updates the consent status; exactly one of the listeners is called on the main thread. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure);

    /** Forgets the stored consent status. */
    void reset();

    /** One of the {@link ConsentStatus} values. */
    int getConsentStatus();

    /** True when ads may be requested: consent is obtained or not required. */
    boolean canRequestAds();

    /** Whether the app must offer an entry point to the privacy options form. */
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    /** Called when the consent status was updated. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Called when the consent status could not be updated. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Whether a privacy options entry point is required. */
    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    /** Consent status values. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }
}
