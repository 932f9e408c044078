/*
 * Forwards every value of a banner's page-callback flow, with its placement, to
 * BannerController.onPageAction, suspending until the flow ends or its job is cancelled.
 */
package app.banner3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectBannersSuspendLambda(
    private val bannerFlow: Flow<Any?>,
    private val owner: BannerController,
    private val placement: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bannerFlow.collect(FlowCollector { owner.onPageAction(it, placement) })
    }
}
