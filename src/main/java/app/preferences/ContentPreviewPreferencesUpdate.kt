/*
 * Produces new ContentPreviewPreferences from the given ones, with the preview flag set to
 * enabled, through toBuilder, setPreviewEnabled and build.
 */
package app.preferences

import com.cyridex.themify.core.datastore.ContentPreviewPreferences

class ContentPreviewPreferencesUpdate(private val enabled: Boolean) {
    fun applyTo(preferences: ContentPreviewPreferences): ContentPreviewPreferences {
        val builder = preferences.toBuilder() as preferences2.ContentPreviewPreferencesBuilder
        builder.setPreviewEnabled(enabled)
        return builder.build() as ContentPreviewPreferences
    }
}
