// Stand-in for the AppLovin MAX SDK (not reached here): the app-open ad. It loads a plain ad at once
// and shows it full screen (see FullscreenAd). Only the members the app calls.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** One app-open ad unit. */
public class MaxAppOpenAd {

    private final FullscreenAd ad;

    public MaxAppOpenAd(String adUnitId, Context context) {
        ad = new FullscreenAd(adUnitId, MaxAdFormat.APP_OPEN, context);
    }

    public void setListener(MaxAdListener listener) {
        ad.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.setRevenueListener(listener);
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void loadAd() {
        ad.loadAd();
    }

    public void showAd(String placement) {
        ad.showAd(placement);
    }
}
