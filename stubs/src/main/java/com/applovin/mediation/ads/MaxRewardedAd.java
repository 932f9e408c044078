// Stand-in for the AppLovin MAX SDK (not reached here): the rewarded ad. It loads a plain ad at
// once and shows it full screen; closing it reports the reward, then the hide (see FullscreenAd).
// Only the members the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.FullscreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

/** One rewarded ad unit, shown over [activity]. */
public class MaxRewardedAd extends FullscreenAd<MaxRewardedAdListener> {

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.REWARDED, activity);
    }

    /** The ad unit's rewarded ad over [activity] (its screen opens from there). */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }
}
