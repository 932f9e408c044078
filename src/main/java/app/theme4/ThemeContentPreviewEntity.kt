/*
 * Immutable preview of one theme: category, version, premium status, image location, sort position
 * and optional icon counts.
 */
package app.theme4

import content.PremiumStatus

data class ThemeContentPreviewEntity(
        val id: String,
        val category: String,
        val version: Int,
        val premium: PremiumStatus,
        val imageName: String,
        val imagePath: String,
        val position: Int,
        val matchedIconCount: Int?,
        val universalIconCount: Int?,
)
