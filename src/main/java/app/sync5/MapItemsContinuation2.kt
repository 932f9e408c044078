package app.sync5

import app.billing.session.Category
import app.wallpaper.model.WallpaperCategoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Maps the categories to entities, using each category's list position as index, and saves them.
 */
class MapItemsContinuation2(
    val repository: ContentRepositoryImpl,
    val categories: List<Category>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Index is the category's list position, so saved order follows input order; an empty list
        // saves no entities.
        val entities = categories.mapIndexed { index, category ->
            WallpaperCategoryEntity(category.id.value, category.iconName.value, index)
        }
        repository.contentLocalDataSource.saveWallpaperCategories(entities)
    }
}
