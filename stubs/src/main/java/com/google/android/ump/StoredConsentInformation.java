// Stand-in for Google's User Messaging Platform SDK (see UserMessagingPlatform).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consent information kept in shared preferences, decided on the device (see UserMessagingPlatform
 * for the rule): an update asks for consent (REQUIRED) until the user has given it through the
 * form (OBTAINED); privacy options are REQUIRED wherever consent is asked for (REQUIRED or OBTAINED).
 */
final class StoredConsentInformation implements ConsentInformation {

    private static final String KEY_STATUS = "consent_status";

    final Context context;
    private final SharedPreferences preferences;

    StoredConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        if (getConsentStatus() != ConsentStatus.OBTAINED) {
            setConsentStatus(ConsentStatus.REQUIRED);
        }
        UserMessagingPlatform.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public void reset() {
        preferences.edit().clear().apply();
    }

    @Override
    public int getConsentStatus() {
        return preferences.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt(KEY_STATUS, status).apply();
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        switch (getConsentStatus()) {
            case ConsentStatus.UNKNOWN:
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            case ConsentStatus.REQUIRED:
            case ConsentStatus.OBTAINED:
                return PrivacyOptionsRequirementStatus.REQUIRED;
            default:
                return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
