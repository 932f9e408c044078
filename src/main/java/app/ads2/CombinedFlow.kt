package app.ads2

import ads5.AdsImpressionRevenue
import ads5.SentFlag
import ads5.Sum
import app.ads7.AdRevenue
import app.impression.Impression
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * [flows] combined into one value each time any of them emits (nothing until each has emitted
 * once). Kind 2, the ads debug settings' status: the summed impression revenue, the stored
 * impressions and the six revenue-milestone flags (0.25, 0.50, 0.75, 1, 2, 5) give an
 * [AdsImpressionRevenue]. (Kind 0 is the remote config hub's, which is not built.)
 */
class CombinedFlow(private val flows: Array<Flow<*>>, private val kind: Int) : Flow<AdsImpressionRevenue> {

    override suspend fun collect(collector: FlowCollector<AdsImpressionRevenue>) {
        combine(flows.asList()) { values ->
            AdsImpressionRevenue(
                Sum((values[0] as AdRevenue).value),
                SentFlag(values[2] as Boolean),
                SentFlag(values[3] as Boolean),
                SentFlag(values[4] as Boolean),
                SentFlag(values[5] as Boolean),
                SentFlag(values[6] as Boolean),
                SentFlag(values[7] as Boolean),
                (values[1] as List<*>).map { (it as Impression).adRevenue },
            )
        }.collect(collector)
    }
}
