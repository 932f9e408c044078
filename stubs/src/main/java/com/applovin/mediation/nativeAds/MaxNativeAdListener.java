// Stand-in for the AppLovin MAX SDK (not reached here): a native ad loader's callbacks, reported on
// the main thread. Only the members the app overrides.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Hears of a native ad's load. */
public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
