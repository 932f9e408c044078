package usecase

import livewallpaper.GetLiveWallpapersContentByCategoryUseCase
import repository.DebugRepository

/**
 * One live wallpaper category as its screen lists it: the category's previews with their access
 * ([liveWallpapersRepository]) and the debug settings that decide whether their ids show
 * ([settingsRepository]).
 */
class SubscribeToLiveWallpapersCategoryContentByNameUseCase(
    val liveWallpapersRepository: GetLiveWallpapersContentByCategoryUseCase,
    val settingsRepository: DebugRepository,
)
