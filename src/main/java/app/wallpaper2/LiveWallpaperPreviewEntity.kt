/*
 * Describes a single live wallpaper preview, identified by id, with its category, version, premium
 * status, image and video references, and ordering position.
 */
package app.wallpaper2

import content.PremiumStatus

data class LiveWallpaperPreviewEntity(
    val id: String,

    val category: String,

    val version: Int,

    val premium: PremiumStatus,

    val imageName: String,

    val imagePath: String,

    val videoName: String,

    val videoUrl: String,

    val position: Int,
)
