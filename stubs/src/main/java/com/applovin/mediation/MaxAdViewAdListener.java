// Stand-in for the AppLovin MAX SDK (not reached here): a banner view's callbacks.
package com.applovin.mediation;

/** Hears, besides the ad's load and display, of the banner expanding and collapsing. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
