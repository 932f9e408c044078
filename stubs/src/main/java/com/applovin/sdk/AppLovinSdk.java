// Stand-in for the AppLovin MAX SDK (not reached here): the SDK instance. Starting it reaches no
// server; it reports its start on the main thread. Only the members the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.mediation.PlainAd;
import com.applovin.impl.mediation.PlainAdActivity;

/** The app's AppLovin SDK. */
public final class AppLovinSdk {

    /** Called once the SDK has started. */
    public interface SdkInitializationListener {
        void onSdkInitialized();
    }

    private static AppLovinSdk instance;

    private final Context context;
    private volatile String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one SDK instance of the application. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new AppLovinSdk(context);
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /** Starts the SDK; [listener] hears of it on the main thread. */
    public void initializeSdk(SdkInitializationListener listener) {
        PlainAd.onMain(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized();
        });
    }

    /** Opens the mediation debugger: a plain screen; no ad network is mediated here. */
    public void showMediationDebugger() {
        Intent intent = new Intent(context, PlainAdActivity.class)
                .putExtra(PlainAdActivity.EXTRA_TEXT, "Mediation Debugger\nNo ad networks (" + mediationProvider + ")")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
