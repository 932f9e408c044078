/*
 * Builds a push notification preview image URL from stored CDN metadata and returns null when no
 * metadata is stored.
 */
package app.fetch

import app.meta2.MetaHolder

class PreviewImageResolver(
    val cdnMetaStorage: MetaHolder,

    ) {

    suspend fun resolvePreviewUrl(id: String): String? {
        val meta = cdnMetaStorage.meta
        return meta?.let { it.normalizedBaseUrl() + it.paths.contentPath + "/PushNotifications/" + id + "/preview.png" }
    }
}
