// Stand-in for the AppLovin MAX SDK (not reached here): the paid-impression callback.
package com.applovin.mediation;

/** Hears of each impression the ad is paid for. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
