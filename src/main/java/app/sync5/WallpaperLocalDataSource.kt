package app.sync5

import androidx.datastore.core.DataStore
import com.cyridex.themify.core.datastore.WallpaperPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import wallpaper3.setWallpaperPreferenceValue

/** The path of the applied wallpaper's file, kept in the wallpaper preferences (empty until one is applied). */
class WallpaperLocalDataSource(
    private val dataStore: DataStore<WallpaperPreferences>,
) {
    /** The stored path, re-emitted when it changes. */
    val valueFlow: Flow<String> = dataStore.data.map { it.wallpaperPath }

    /** The stored path. */
    suspend fun fetchValue(): String = valueFlow.first()

    /** Stores [path] as the applied wallpaper's file. */
    suspend fun saveValue(path: String) {
        dataStore.updateData { it.setWallpaperPreferenceValue(path) }
    }
}
