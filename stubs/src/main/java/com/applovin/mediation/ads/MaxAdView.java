// Stand-in for the AppLovin MAX SDK (not reached here): the banner view. A load fills it with a
// plain coloured banner reading "Ad" and reports the load and the paid impression on the main
// thread. Only the members the app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.PlainAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

/** A banner ad unit's view. */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private volatile MaxAdViewAdListener listener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile String placement;
    private volatile boolean autoRefresh = true;
    private volatile boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    /** Loads a plain banner into the view. */
    public void loadAd() {
        PlainAd.onMain(this::showPlainBanner);
    }

    private void showPlainBanner() {
        if (destroyed) return;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        PlainAd ad = new PlainAd(adUnitId, MaxAdFormat.BANNER, placement);
        MaxAdViewAdListener l = listener;
        if (l != null) l.onAdLoaded(ad);
        MaxAdRevenueListener r = revenueListener;
        if (r != null) r.onAdRevenuePaid(ad);
    }

    /** Releases the view: it loads nothing more and reports nothing more. */
    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
