package app.flow.emit

import app.ads.state.Content
import app.ads.state.ContentIconsCount
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryId
import app.billing.session.CategoryName
import app.theme4.ThemeContentPreviewEntity
import app.theme4.ThemeFullContent
import app.wallpaper.model.WallpaperFullContent
import app.wallpaper.model.WallpaperPreviewEntity
import content.PremiumStatus
import image.ImageData
import localization2.LocalizationContentEntity
import mapping.toPremiumState

/*
 * The stored theme and still-wallpaper content as the catalogs read it: a category (its name is
 * its id; its title is the translation of the name, or the name without one) with its previews in
 * their stored order.
 */

/** A theme category with its previews. */
fun ThemeFullContent.toContent(): Content = Content(
    category(localizationCategory.category.name, localizationCategory.category.iconName, localizationCategory.localization),
    previews.sortedBy { it.position }.map { it.toContentPreview() },
)

/** A theme preview; the icon counts are kept when both are stored. */
fun ThemeContentPreviewEntity.toContentPreview(): ContentPreview {
    val matched = matchedIconCount
    val universal = universalIconCount
    return ContentPreview(
        id = ContentId(ContentPreviewId(id), CategoryId(category)),
        premium = premium.toContentPremium(),
        image = ImageData(imageName, imagePath),
        iconsCount = if (matched != null && universal != null) ContentIconsCount(matched, universal) else null,
    )
}

/** The theme categories, in a new list. */
fun List<ThemeFullContent>.toArrayList(): ArrayList<Content> = mapTo(ArrayList(size)) { it.toContent() }

/** A still-wallpaper category with its previews. */
fun WallpaperFullContent.toContent(): Content = Content(
    category(localizationCategory.category.name, localizationCategory.category.iconName, localizationCategory.localization),
    previewEntities.filterNotNull().sortedBy { it.position }.map { it.toContentPreview() },
)

/** A still-wallpaper preview. */
fun WallpaperPreviewEntity.toContentPreview(): ContentPreview = ContentPreview(
    id = ContentId(ContentPreviewId(id), CategoryId(category)),
    premium = premium.toContentPremium(),
    image = ImageData(imageName, imagePath),
)

private fun category(name: String, iconName: String, localization: LocalizationContentEntity?): Category =
    Category(CategoryId(name), CategoryName(localization?.value ?: name), CategoryIconName(iconName))

/** Everything but a free preview starts blocked. */
private fun PremiumStatus.toContentPremium(): ContentPremium {
    val state = toPremiumState()
    return ContentPremium(state, state != FreeState.INSTANCE)
}
