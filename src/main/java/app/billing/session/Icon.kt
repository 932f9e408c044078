/*
 * Pairs an icon's id and entry path with its image data.
 */
package app.billing.session

import image.ImageData

data class Icon(
    val id: IconId,
    val entryPath: IconEntryPath,
    val image: ImageData,
)
