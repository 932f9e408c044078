/*
 * Returns true when the CDN meta storage behind the preview image resolver holds a non-null meta
 * value.
 */
package app.sync5

import app.fetch.PreviewImageResolver

internal class HasLicenseKey(private val holder: CombinedContentRepository) {

    suspend operator fun invoke(): Boolean {
        return (holder.contentLocalDataSource.previewImageResolver as PreviewImageResolver)
            .cdnMetaStorage.meta != null
    }
}
