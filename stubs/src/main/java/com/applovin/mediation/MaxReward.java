// Stand-in for the AppLovin MAX SDK (not reached here): the reward a rewarded ad grants. The app
// reads none of its members.
package com.applovin.mediation;

/** The reward of a watched rewarded ad. */
public interface MaxReward {
}
