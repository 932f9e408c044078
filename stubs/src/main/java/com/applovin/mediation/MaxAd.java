// Stand-in for the AppLovin MAX SDK (not reached here): a loaded ad as the listeners see it.
// Only the members the app calls.
package com.applovin.mediation;

/** A loaded MAX ad. */
public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    /** The impression's revenue in USD. */
    double getRevenue();

    String getPlacement();
}
