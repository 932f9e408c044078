/*
 * Updates the CDN metadata held in the preview image resolver's storage, taking its scheme from
 * the parsed settingKey.
 */
package app.sync5

import app.fetch.PreviewImageResolver
import app.firebase.FirebaseContextHolder
import app.meta2.CdnMeta

class UpdateMapSourceJob(
    private val owner: CombinedContentRepository,
    private val settingKey: String,
) {
    suspend operator fun invoke() {
        val holder = (owner.contentLocalDataSource.previewImageResolver as PreviewImageResolver).cdnMetaStorage
        // Only the scheme changes; the other fields are copied over.
        val cargo = holder.meta
            ?.let { cdnMeta ->
                val itemNumber = FirebaseContextHolder.parseScheme(settingKey)
                CdnMeta(
                    url = cdnMeta.url,
                    iso = cdnMeta.iso,
                    paths = cdnMeta.paths,
                    scheme = itemNumber,
                )
            }
        // When no metadata is stored, the let block is skipped, so settingKey is never parsed and
        // meta stays null.
        holder.meta = cargo
    }
}
