/*
 * Starts the localization, wallpaper and live-wallpaper catalog loads from the view model's use
 * cases, turns each result into a flow with FlowUtils.toFlow, and merges the three through
 * FlowUtils.combine with DebugLoadTransform.
 */
package app.debug

import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.debug.DebugViewModel

/**
 * Loads three catalogs in turn and combines their results into a single flow.
 */
class DebugLoadPipeline(

    private val viewModel: DebugViewModel

) {
    suspend operator fun invoke(): Any {
        val localization = FlowUtils.toFlow(viewModel.themeContentCatalogUseCase.loadLocalization(false))
        val wallpapers = FlowUtils.toFlow(viewModel.wallpapersContentCatalogUseCase.syncContent())
        val liveWallpapers = FlowUtils.toFlow(viewModel.liveWallpapersContentCatalogUseCase.loadContentMeta())
        return FlowUtils.combine(localization, wallpapers, liveWallpapers, DebugLoadTransform())
    }
}
