/*
 * Describes one wallpaper preview: id, category, version, premium status, image name, path and
 * position.
 */
package app.wallpaper.model

import content.PremiumStatus

data class WallpaperPreviewEntity internal constructor(
    val id: String,
    val category: String,
    val version: Int,
    val premium: PremiumStatus,
    val imageName: String,
    val imagePath: String,
    val position: Int
)
