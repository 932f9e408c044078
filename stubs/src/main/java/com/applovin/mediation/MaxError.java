// Stand-in for the AppLovin MAX SDK (not reached here): a load or display error. Only the members
// the app calls.
package com.applovin.mediation;

/** Why an ad did not load or show; its code is one of [MaxErrorCode]'s. */
public interface MaxError {
    int getCode();
}
