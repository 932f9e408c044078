// Stand-in for the AppLovin MAX SDK (not reached here): a native ad's view, the binder's layout
// inflated; MaxNativeAdLoader fills it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** The app's native ad layout, ready to be filled by a loader. */
public class MaxNativeAdView extends FrameLayout {

    final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
