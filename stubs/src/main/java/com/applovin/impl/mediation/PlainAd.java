// Stand-in for the AppLovin MAX SDK (not reached here): the plain ad every stand-in ad loads (no
// network is asked, so it pays nothing).
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

/** A loaded plain ad of one ad unit. */
public final class PlainAd implements MaxAd {

    /** Runs [callback] on the main thread, where the SDK reports its callbacks. */
    public static void onMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private final String adUnitId;
    private final MaxAdFormat format;
    private volatile String placement;

    public PlainAd(String adUnitId, MaxAdFormat format, String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.placement = placement;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", format=" + format.getLabel() + ", placement=" + placement + "}";
    }
}
