// Stand-in for the AppLovin MAX SDK (not reached here): the callbacks of a full-screen or banner
// ad, reported on the main thread.
package com.applovin.mediation;

/** Hears of an ad's load and display. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
