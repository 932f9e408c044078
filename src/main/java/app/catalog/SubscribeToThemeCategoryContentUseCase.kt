package app.catalog

import app.ads.state.Catalog
import app.ads.state.ContentByCategory
import app.wallpaper.flow.CategoryPagingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repository.DebugRepository

/**
 * The theme catalog the catalog screen lists: the theme categories with their previews' access,
 * and whether the previews show their theme id (a debug setting).
 */
class SubscribeToThemeCategoryContentUseCase(
    private val debugRepository: DebugRepository,
    private val getThemesContentUseCase: CategoryPagingFlow,
) {
    operator fun invoke(): Flow<Catalog> = combine(
        getThemesContentUseCase.loadThemes(),
        debugRepository.debugSettings,
    ) { content, isNeedToShowThemeId ->
        Catalog(
            isNeedToShowThemeIdOnPreview = isNeedToShowThemeId,
            content = content.map { ContentByCategory(isNeedToShowThemeId, it) },
        )
    }
}
