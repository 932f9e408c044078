// Stand-in for the AppLovin MAX SDK (not reached here): the interstitial ad. It loads a plain ad at once
// and shows it full screen (see FullscreenAd). Only the members the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.FullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/** One interstitial ad unit. */
public class MaxInterstitialAd extends FullscreenAd<MaxAdListener> {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, activity);
    }
}
