package v3

import ads.impression.AdsImpressionEntity
import app.ads7.AdRevenue
import app.impression.Impression
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the ads state's flows ([upstream], held untyped by ads.state.AdsState) in the form the
 * ads repository exposes it, chosen by [branch]: 15 the stored impressions as [Impression]s,
 * 24 the revenue sum as [AdRevenue]; the other branches (16 to 23: the rewarded-ad counters, the
 * unblocked content, the last display times) pass the stored values on as they are.
 */
class MappedFlow<T>(
    upstream: Any?,
    private val branch: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    private val upstream = upstream as Flow<Any?>

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            val mapped: Any? = when (branch) {
                15 -> (value as List<AdsImpressionEntity>).map {
                    // The row id is the database's own and is not part of an impression.
                    Impression(it.unitName, it.format, it.source, it.revenue, it.currency, it.placementId)
                }
                24 -> AdRevenue(value as Double)
                else -> value
            }
            collector.emit(mapped as T)
        }
    }
}
