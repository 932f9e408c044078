// Stand-in for the AppLovin MAX SDK (not reached here): a rewarded ad's callbacks.
package com.applovin.mediation;

/** Hears, besides the ad's load and display, of the reward once the ad is watched. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
