/*
 * Saves categories as entities that keep each category's list position.
 */
package app.sync5

import app.billing.session.Category
import app.wallpaper2.LiveWallpaperCategoryEntity as WallpaperCategoryEntity

/**
 * The third field is the index. For example, categories [A, B] store A with 0 and B with 1. An
 * empty list passes an empty list to saveCategories.
 */
suspend fun ContentRepositoryImpl.MapItemsContinuation(categories: List<Category>) {
    contentLocalDataSource
        .saveCategories(categories.mapIndexed { i, category ->
            WallpaperCategoryEntity(
                category.id.value,
                category.iconName.value,
                i,
            )
        })
}
