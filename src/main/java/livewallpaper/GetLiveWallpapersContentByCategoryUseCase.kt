package livewallpaper

import kotlinx.coroutines.flow.Flow

/**
 * The live wallpapers of one category as the live wallpaper details screen shows them (the use
 * case LauncherHolder's kind 26 combines with the preview and the debug settings).
 */
interface GetLiveWallpapersContentByCategoryUseCase {
    fun observeCategoryContent(categoryId: String): Flow<*>
}
