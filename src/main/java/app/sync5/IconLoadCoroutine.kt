/*
 * Finds local content for a package and an optional icon name and maps it to a result through
 * ContentMappers.
 */
package app.sync5

import app.mappers.ContentMappers

internal class IconLoadCoroutine(
    private val owner: IconContentRepository,
    private val packageName: String,
    private val iconName: String?
) {

    suspend operator fun invoke() =
        ContentMappers.toResult(owner.localSource.findContent(packageName, iconName))
}
