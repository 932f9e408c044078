package app.loadstate2

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import java.util.concurrent.atomic.AtomicInteger

/** One ad slot's MAX native ad loader, with the count of its failed loads in a row. */
class NativeAdLoader(adUnitId: String, context: Context) : MaxNativeAdLoader(adUnitId, context) {

    /** Failed loads in a row; the native ad manager resets it to give the slot its retries again. */
    var retryState: RetryState? = RetryState()
}

/** How many times in a row a slot's native ad failed to load. */
class RetryState {
    val count = AtomicInteger(0)
}
