// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry here serves as a working library. Only the members the app calls; it reaches no server.
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the Mobile Ads SDK. */
public final class MobileAds {

    private static volatile boolean initialized;

    private MobileAds() {
    }

    /** Initializes the SDK for the app; here only recorded, since no ad server is contacted. */
    public static void initialize(Context context) {
        initialized = true;
    }
}
