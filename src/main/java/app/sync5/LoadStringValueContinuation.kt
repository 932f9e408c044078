/*
 * Resolves a preview URL for key and wraps it in PushNotificationImageUrl; if the resolver returns
 * null, the call returns null.
 */
package app.sync5

import app.notification.PushNotificationImageUrl

class LoadStringValueContinuation(
    private val owner: ItemSourceHolder,
    private val key: String,
) {
    suspend operator fun invoke(): PushNotificationImageUrl? {
        val value = owner.localDataSource.previewImageResolver.resolvePreviewUrl(key) ?: return null
        return PushNotificationImageUrl(value = value)
    }
}
