package usecase

import app.wallpaper.flow.CategoryPagingFlow
import repository.DebugRepository

/**
 * One still wallpaper category as its screen lists it: the category's previews with their access
 * ([wallpapersRepository]) and the debug settings that decide whether their ids show
 * ([settingsRepository]).
 */
class SubscribeToWallpapersCategoryContentByNameUseCase(
    val wallpapersRepository: CategoryPagingFlow,
    val settingsRepository: DebugRepository,
)
