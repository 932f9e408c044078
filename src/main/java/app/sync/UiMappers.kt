/*
 * Converts stored application and live-wallpaper entities into grid cells and content UI models.
 * Applications become grid Cells. Wallpaper previews become content previews with a premium state,
 * a premium flag and an optional video. Full wallpaper content becomes a Category with its sorted
 * previews. The premium flag is false only for the free state and true for every other state. A
 * helper sends debug messages under an ads tag.
 */
package app.sync

import app.ads.state.Content as CategoryModel
import app.ads.state.FreeState.INSTANCE as FreeState
import app.ads.state.ContentId as ItemId
import app.ads.state.ContentPreview as ItemModel
import app.ads.state.ContentPremium as PremiumModel
import app.ads.state.PremiumRewardedState
import app.ads.state.PremiumState
import app.ads.state.RewardedState
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryId
import app.billing.session.CategoryName
import app.ads.state.ContentPreviewId
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import image.ImageData as ImageModel
import apps.Application as ItemEntity
import mapping.toPremiumState
import app.video.VideoSource
import app.wallpaper2.LiveWallpaperFullContent as WallpaperFullContent
import app.wallpaper2.LiveWallpaperPreviewEntity as WallpaperPreviewEntity

fun logAds(message: String) {
    // Timber.tag sets a one-time tag that is used by the next Timber logging call.
    timber.log.Timber.tag("ADS:")
    timber.log.Timber.d(message)
}

// ---------------------------------------------------------------------------
// Mapper Extension Functions
// ---------------------------------------------------------------------------

fun ItemEntity.toCell(cellType: CellType, iconPath: String, column: Int, row: Int, position: Int): Cell {
    // The cell id pairs package name with activity name, so two activities of one package get
    // distinct ids.
    return Cell(
        CellId(packageName, activityName),
        cellType,
        name,
        intentDataUri,
        iconPath,
        1,
        1,
        position,
        column,
        row,
        isSystem
    )
}

fun WallpaperPreviewEntity.toItemModel(): ItemModel {
    val premiumState = premium.toPremiumState() // Используем маппер здесь
    return ItemModel(
        id = ItemId(ContentPreviewId(id), CategoryId(category)),
        premium = PremiumModel(
            premiumState,
            when (premium.toPremiumState()) {
                // Only FreeState gives false; PremiumState, RewardedState and PremiumRewardedState
                // give true.
                FreeState -> false
                else -> true
            }
        ),
        image = ImageModel(imageName, imagePath),
        video = toImageSource()
    )
}

fun WallpaperPreviewEntity.toImageSource(): VideoSource? {
    // Both the video name and URL must be non-blank. If either one is whitespace-only, the preview
    // gets no video and this returns null.
    return if (videoName.isNotBlank() && videoUrl.isNotBlank()) {
        VideoSource(videoName, videoUrl)
    } else {
        null
    }
}

fun WallpaperFullContent.toCategoryModel(): CategoryModel {
    // The category name serves as the id and as the fallback title. The title uses the localized
    // value when a localization exists.
    val categoryId = localizationCategory.category.name
    val categoryTitle = localizationCategory.localization?.value
        ?: localizationCategory.category.name
    val categoryIcon = localizationCategory.category.iconName
    // Mapping item
    val itemsUiModels = previewEntities.sortedBy { it.position }.map { entity ->
        val premiumState = entity.premium.toPremiumState()
        // Previews are sorted by ascending position before mapping, so positions 3, 1, 2 come out
        // as 1, 2, 3.
        ItemModel(
            id = ItemId(ContentPreviewId(entity.id), CategoryId(categoryId)),
            premium = PremiumModel(
                premiumState,
                when (premiumState) {
                    FreeState -> false
                    else -> true
                }
            ),
            image = ImageModel(entity.imageName, entity.imagePath),
            video = entity.toImageSource()
        )
    }
    // Each preview's CategoryId is built from the same category name as the Category's own id, so
    // the two always match.
    return CategoryModel(
        category = Category(
            id = CategoryId(categoryId),
            name = CategoryName(categoryTitle),
            iconName = CategoryIconName(categoryIcon)
        ),
        contentPreview = itemsUiModels
    )
}
