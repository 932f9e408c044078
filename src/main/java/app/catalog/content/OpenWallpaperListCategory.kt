package app.catalog.content

import app.wallpaper3.CategoryIdRef
import app.wallpaper3.CategoryNameWrapper
import app.wallpaper3.WallpaperParamsFrom

/**
 * Событие для перехода на экран картинок.
 *
 * Содержит данные, необходимые для открытия экрана картинок:
 * - [categoryId] - идентификатор категории
 * - [categoryName] - название категории
 * - [from] - источник перехода
 */
internal data class OpenWallpaperListCategory(
    val categoryId: CategoryIdRef,
    val categoryName: CategoryNameWrapper,
    val from: WallpaperParamsFrom,
) : CatalogEvent {
    /**
     * Replaces the data-class toString with the target screen name,
     * OpenWallpaperListCategoryScreen, keeping all three fields in declaration order.
     */
    override fun toString(): String =
        "OpenWallpaperListCategoryScreen(categoryId=$categoryId, categoryName=$categoryName, from=$from)"
}
