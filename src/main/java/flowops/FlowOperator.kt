package flowops

import app.ads5.ImpressionData
import com.applovin.mediation.MaxAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [upstream] as the collecting call site [index] takes them: 9 (the native ads'
 * paid impressions) turns each MAX ad into its [ImpressionData]; the others pass the values on.
 */
class FlowOperator(
    private val upstream: Flow<*>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (index) {
                    9 -> (value as MaxAd).let {
                        ImpressionData(it.adUnitId, it.format.label, it.networkName, it.revenue, "USD", it.placement ?: "")
                    }
                    else -> value
                }
            )
        }
    }
}
