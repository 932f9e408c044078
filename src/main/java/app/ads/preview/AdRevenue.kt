package app.ads.preview

import com.applovin.mediation.MaxAd
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The revenue listener every MAX ad shares: each paid impression the SDK reports is queued, and
 * [getRevenueFlow] hands the queued ads out in order, each one once, logging it as it is taken.
 */
class AdRevenue : AdRevenueTracker {

    private val queue = Channel<MaxAd>(Channel.UNLIMITED)

    @Suppress("UNCHECKED_CAST")
    override fun getRevenueFlow(): Flow<MaxAd> =
        queue.receiveAsFlow().onEach(QueuedAdLogger(null) as suspend (MaxAd) -> Unit)

    override fun onAdRevenuePaid(ad: MaxAd) {
        queue.trySend(ad)
    }
}
