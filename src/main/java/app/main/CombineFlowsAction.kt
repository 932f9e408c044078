/*
 * Deduplicates each of four remote config flows on its own, combines them through
 * FlowUtils.combineFour with a StillWallpaperViewModel as the last argument, and deduplicates the
 * combined result again. Each distinct result goes to a mode-1 StateCollector, which stores it in
 * the owner's uiState, so uiState is not rewritten when an input changes but the combined value
 * stays the same.
 */
package app.main

import app.debug.banner.FlowUtils
import ads.manager.IndexedFlowCollector

internal class CombineFlowsAction(
    private val owner: AppController,
) {
    suspend operator fun invoke() {
        val remoteConfigRepository = owner.remoteConfigRepository
        FlowUtils.distinctUntilChanged(
            IndexedFlowCollector(
                FlowUtils.combineFour(
                    IndexedFlowCollector(FlowUtils.distinctUntilChanged(remoteConfigRepository.featureFlagF), 5),
                    IndexedFlowCollector(FlowUtils.distinctUntilChanged(remoteConfigRepository.featureFlagG), 6),
                    IndexedFlowCollector(FlowUtils.distinctUntilChanged(remoteConfigRepository.featureFlagH), 7),
                    IndexedFlowCollector(FlowUtils.distinctUntilChanged(remoteConfigRepository.timeoutConfig), 8),
                    StillWallpaperViewModel(null)
                ),
                9
            )
        ).collect(StateCollector(1, owner))
    }
}
