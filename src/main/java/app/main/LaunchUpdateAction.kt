/*
 * Combines the deduplicated product statuses with the banner state through an ActionCoroutine that
 * holds the owner, and then collects the combined flow.
 */
package app.main

import app.debug.banner.FlowUtils
import app.analytics.queue.ActionCoroutine

internal class LaunchUpdateAction(
    private val owner: AppController,
) {
    suspend operator fun invoke() {
        val rendered = FlowUtils.combine(
            FlowUtils.distinctUntilChanged(owner.billingRepository.productStatuses),
            owner.bannerAdsManager.bannerState,
            ActionCoroutine(owner, null, 2)
        )
        FlowUtils.collect(rendered)
    }
}
