/*
 * Holds the matched icons, the universal images and the count of unmatched icons.
 */
package app.billing.session

data class IconPack(
    val notMatchedIconsCount: IconNotMatchedCount,
    val matchedIcons: List<Icon>,
    val universalIcons: List<image.ImageData>,
)
