package app.sync

import catalog.CategoryModel
import app.ads.state.FreeState
import catalog.ItemId
import catalog.ItemModel
import catalog.PremiumModel
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.billing.session.Category
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import image.ImageModel
import items.ItemEntity
import mapping.toPremiumState
import app.video.VideoSource
import app.wallpaper2.WallpaperFullContent
import app.wallpaper2.WallpaperPreviewEntity

fun logAds(message: String) {
    d40.b_2.a.e("ADS:")
    d40.a_2.a()
}

// ---------------------------------------------------------------------------
// Mapper Extension Functions
// ---------------------------------------------------------------------------

fun ItemEntity.toCell(cellType: CellType, iconPath: String, column: Int, row: Int, position: Int): Cell {
    // The two arguments after iconPath are always 1; position, column and row come from the
    // caller.
    return Cell(
        CellId(itemKey, groupKey),
        cellType,
        title,
        previewPath,
        iconPath,
        1,
        1,
        position,
        column,
        row,
        isPremium
    )
}

fun WallpaperPreviewEntity.toItemModel(): ItemModel {
    val premiumState = premium.toPremiumState() // Используем маппер здесь
    return ItemModel(
        id = ItemId(id, category),
        premium = PremiumModel(
            premiumState,
            when (premium.toPremiumState()) {
                // No else branch: adding a premium state breaks compilation until it is mapped
                // here. Only FreeState gives false.
                FreeState -> false
                PremiumState, RewardedState, PremiumRewardedState -> true
            }
        ),
        image = ImageModel(imageName, imagePath),
        video = toImageSource()
    )
}

fun WallpaperPreviewEntity.toImageSource(): VideoSource? {
    // Video is set only when both name and URL are non-blank; otherwise the model carries no
    // video.
    return if (videoName.isNotBlank() && videoUrl.isNotBlank()) {
        VideoSource(videoName, videoUrl)
    } else {
        null
    }
}

fun WallpaperFullContent.toCategoryModel(): CategoryModel {
    // The category name is both the id and the title used when localization is missing.
    val categoryId = localizationCategory.category.name
    val categoryTitle = localizationCategory.localization?.value
        ?: localizationCategory.category.name
    val categoryIcon = localizationCategory.category.iconName
    // Mapping item
    val itemsUiModels = previewEntities.sortedBy { it.position }.map { entity ->
        val premiumState = entity.premium.toPremiumState()
        // Entities are sorted by position first; sortedBy is stable, so ties keep their input
        // order. Ids use the category name.
        ItemModel(
            id = ItemId(entity.id, categoryId),
            premium = PremiumModel(
                premiumState,
                when (premiumState) {
                    FreeState -> false
                    PremiumState, RewardedState, PremiumRewardedState -> true
                }
            ),
            image = ImageModel(entity.imageName, entity.imagePath),
            video = entity.toImageSource()
        )
    }
    return CategoryModel(
        category = Category(
            id = categoryId,
            title = categoryTitle,
            iconType = categoryIcon
        ),
        items = itemsUiModels
    )
}
