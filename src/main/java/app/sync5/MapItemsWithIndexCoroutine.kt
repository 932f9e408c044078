/*
 * Saves categories as theme category entities, each with id, icon name and list position, so the
 * first gets 0 and the third gets 2.
 */
package app.sync5

import app.theme4.ThemeContentCategoryEntity
import app.billing.session.Category

class MapItemsWithIndexCoroutine(
    private val localSource: ContentRepositoryImpl2,
    private val items: List<Category>
) {
    suspend fun invoke() {
        localSource.contentLocalDataSource.saveCategories(
            items.mapIndexed { index, category ->
                ThemeContentCategoryEntity(category.id.value, category.iconName.value, index)
            }
        )
    }
}
