package flows

import app.billing.session.PlanType
import app.premium.PremiumStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.toPlanType

/**
 * [upstream] passed on by case [kind] (the billing repository's premium plan flows): 28 drops the
 * undefined plan type, 29 maps the stored premium status row to its plan type.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<PlanType> {
    override suspend fun collect(collector: FlowCollector<PlanType>) {
        upstream.collect { value ->
            when (kind) {
                28 -> if (!(value as PlanType).isUndefined()) collector.emit(value)
                29 -> collector.emit((value as PremiumStatusEntity).status.toPlanType())
                else -> throw IllegalArgumentException("No mapping of kind $kind")
            }
        }
    }
}
