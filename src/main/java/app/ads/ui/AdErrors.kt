package app.ads.ui

import app.ads.error.AdException
import app.ads.error.BaseAdException
import app.ads.error.NetworkUnavailableException
import app.ads.error.NoAdAvailableError
import app.ads.error.NoAdAvailableException
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode

/**
 * The app's ad error for a MAX error: no network or a timeout is NetworkUnavailableException, no
 * fill or a failed load is "no available advertisement"; any other code is the generic AdException.
 */
fun MaxError.toAdError(): BaseAdException = when (code) {
    MaxErrorCode.AD_LOAD_FAILED -> NoAdAvailableError.INSTANCE
    MaxErrorCode.NO_NETWORK, MaxErrorCode.NETWORK_TIMEOUT, MaxErrorCode.NETWORK_ERROR -> NetworkUnavailableException.INSTANCE
    MaxErrorCode.NO_FILL -> NoAdAvailableException.INSTANCE
    else -> AdException()
}
