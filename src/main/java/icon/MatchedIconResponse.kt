/*
 * One matched icon, with its identifier, entry path, name and image info.
 */
package icon

import app.wallpaper.type.ImageInfo

data class MatchedIconResponse(
    val id: String,
    val entryPath: String,
    val name: String,
    val image: ImageInfo
)
