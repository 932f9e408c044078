/*
 * Pairs the wallpaper count with the remote string config, drops repeated pairs, and passes each
 * new pair to PairMappingCollector with calculateElements and evbeRenMapper.
 */
package app.wallpaper.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import app.repository.PairMappingCollector

internal class NativeAdsFlowCollector(private val owner: StillWallpaperViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val remote = owner.remoteConfigRepository
        val content = owner.contentRepository

        // Only the size is kept, so a wallpaper update that keeps the same count never causes a
        // recalculation.
        combine(content.observeWallpapers(), remote.stringConfig) { state, config -> state.size to config }
            .distinctUntilChanged()
            .collect(PairMappingCollector(owner::calculateElements, owner.evbeRenMapper, 2))
    }
}
