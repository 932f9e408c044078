// Stand-in for the AppLovin MAX SDK (not reached here): the privacy flags, kept in the app's
// shared preferences so they can be read back. Only the members the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's consent and do-not-sell choices for the ads. */
public final class AppLovinPrivacySettings {

    private static final String FILE = "applovin_privacy_settings";

    private AppLovinPrivacySettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        prefs(context).edit().putBoolean("has_user_consent", hasUserConsent).apply();
    }

    public static boolean hasUserConsent(Context context) {
        return prefs(context).getBoolean("has_user_consent", false);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        prefs(context).edit().putBoolean("do_not_sell", doNotSell).apply();
    }

    public static boolean isDoNotSell(Context context) {
        return prefs(context).getBoolean("do_not_sell", false);
    }
}
