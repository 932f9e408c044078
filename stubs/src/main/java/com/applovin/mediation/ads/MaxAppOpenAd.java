// Stand-in for the AppLovin MAX SDK (not reached here): the app-open ad. It loads a plain ad at once
// and shows it full screen (see FullscreenAd). Only the members the app calls.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.FullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/** One app-open ad unit. */
public class MaxAppOpenAd extends FullscreenAd<MaxAdListener> {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN, context);
    }
}
