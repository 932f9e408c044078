package content

import app.ads.state.ContentByCategory
import app.wallpaper.flow.CategoryContentsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import repository.DebugRepository

/**
 * One theme category as its list screen shows it (ThemeListCategoryCatalogViewModel): the
 * category's previews with their access, and whether the previews show their theme id (a debug
 * setting). A failure to load the category comes as a failed result.
 */
class SubscribeToCategoryContentByNameUseCase(
    private val debugRepository: DebugRepository,
    private val categoryContentsFlow: CategoryContentsFlow,
) {
    operator fun invoke(categoryId: String): Flow<Result<ContentByCategory>> = combine(
        categoryContentsFlow.loadCategoryFlow(categoryId),
        debugRepository.debugSettings,
    ) { content, isNeedToShowThemeId ->
        Result.success(ContentByCategory(isNeedToShowThemeId, content))
    }.catch { emit(Result.failure(it)) }
}
