// Stand-in for the AppLovin MAX SDK (not reached here): the native ad loader. A load fills the
// given view's bound parts with a plain ad's text and reports the load and the paid impression on
// the main thread. Only the members the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.mediation.PlainAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/** Loads native ads of one ad unit into native ad views. */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private volatile MaxNativeAdListener nativeAdListener;
    private volatile MaxAdRevenueListener revenueListener;
    private volatile boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** Loads a plain native ad into [view]. */
    public void loadAd(MaxNativeAdView view) {
        PlainAd.onMain(() -> {
            if (destroyed) return;
            MaxNativeAdViewBinder binder = view.binder;
            setText(view, binder.titleTextViewId, "Ad");
            setText(view, binder.bodyTextViewId, "A plain ad");
            setText(view, binder.callToActionButtonId, "Open");
            PlainAd ad = new PlainAd(adUnitId, MaxAdFormat.NATIVE, null);
            MaxNativeAdListener l = nativeAdListener;
            if (l != null) l.onNativeAdLoaded(view, ad);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
    }

    private static void setText(View root, int id, String text) {
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public void destroy() {
        destroyed = true;
        nativeAdListener = null;
        revenueListener = null;
    }
}
