// Stand-in for the AppLovin MAX SDK (not reached here): the error codes the app tells apart.
package com.applovin.mediation;

/** The codes of [MaxError]. */
public interface MaxErrorCode {
    int NO_FILL = 204;
    int AD_LOAD_FAILED = -5001;
    int NETWORK_ERROR = -1000;
    int NETWORK_TIMEOUT = -1001;
    int NO_NETWORK = -1009;
}
