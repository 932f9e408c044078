package settings

import com.cyridex.themify.core.datastore.WallpaperPreferences
import kotlin.coroutines.Continuation
import wallpaper3.setWallpaperPreferenceValue

/**
 * The data store update that stores [value] as the wallpaper preferences' wallpaper path, leaving
 * the rest of the preferences as they are. [continuation] is the decompiled lambda's own slot and
 * is not used.
 */
class SaveValueBlock(
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? =
        (preferences as WallpaperPreferences).setWallpaperPreferenceValue(value)
}
