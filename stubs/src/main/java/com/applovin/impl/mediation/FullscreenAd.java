// Stand-in for the AppLovin MAX SDK (not reached here): what the interstitial, app-open and
// rewarded ads share (their base class; [L] is the listener each ad takes). A load gives a plain ad
// at once; a show opens PlainAdActivity and reports the display, the paid impression, the reward
// (rewarded ads) and, once closed, the hide.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** One full-screen ad unit: its listeners and its loaded ad. */
public abstract class FullscreenAd<L extends MaxAdListener> {

    private static final MaxReward REWARD = new MaxReward() {
    };

    private final String adUnitId;
    private final MaxAdFormat format;
    private final Context context;
    private volatile L listener;
    private volatile MaxAdRevenueListener revenueListener;
    /** The loaded ad not shown yet, or null. */
    private volatile PlainAd loaded;

    protected FullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.context = context;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    /** Loads a plain ad; the listener hears of it on the main thread. */
    public void loadAd() {
        PlainAd.onMain(() -> {
            PlainAd ad = new PlainAd(adUnitId, format, null);
            loaded = ad;
            MaxAdListener l = listener;
            if (l != null) l.onAdLoaded(ad);
        });
    }

    /** Shows the loaded ad full screen under [placement]; without a loaded ad nothing shows. */
    public void showAd(String placement) {
        PlainAd ad = loaded;
        if (ad == null) return;
        loaded = null;
        ad.setPlacement(placement);
        Intent intent = new Intent(context, PlainAdActivity.class)
                .putExtra(PlainAdActivity.EXTRA_SHOW, PlainAdActivity.register(new PlainAdActivity.Show() {
                    @Override
                    public void onShown() {
                        MaxAdListener l = listener;
                        if (l != null) l.onAdDisplayed(ad);
                        MaxAdRevenueListener r = revenueListener;
                        if (r != null) r.onAdRevenuePaid(ad);
                    }

                    @Override
                    public void onClosed() {
                        MaxAdListener l = listener;
                        if (l instanceof MaxRewardedAdListener) ((MaxRewardedAdListener) l).onUserRewarded(ad, REWARD);
                        if (l != null) l.onAdHidden(ad);
                    }
                }));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
