package repository

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Files the app keeps on the device: icons, wallpapers, live wallpapers and widget backgrounds.
 *
 * The storage names (app.storage.StorageName), fetch states (StorageCheckYes, FetchComplete)
 * and stored paths (ErrorInfo) are not in the build yet, so their places are held by Any; narrow
 * them once they build.
 */
interface FileRepository {

    /** The dispatcher remote loads run on. */
    val ioDispatcher: CoroutineDispatcher

    /** Looks up a stored icon: StorageCheckYes with its path, or FetchComplete when missing. */
    suspend fun findIcon(name: Any): Any

    /** Stores an icon bitmap under the name and returns its path. */
    suspend fun saveIcon(name: Any, bitmap: Bitmap): Any

    /** Stores an image bitmap under the file name. */
    suspend fun cacheImage(file: Any, bitmap: Bitmap): Any?

    /** Stores an image bitmap under the name and returns its path. */
    suspend fun saveAsync(name: Any, bitmap: Bitmap): Any

    /** Looks up a stored file: StorageCheckYes with its path, or FetchComplete when missing. */
    suspend fun getFile(name: Any): Any

    /** Looks up a stored wallpaper: StorageCheckYes with its path, or FetchComplete when missing. */
    suspend fun loadFromLocal(name: Any): Any


    /** True when at least one widget background is stored. */
    suspend fun isWidgetBackgroundExists(): Boolean

    /** Draws the cell's themed icon at the size (null keeps the default) and returns its path. */
    suspend fun makeThemifyIcon(cell: Any, height: Int?, width: Int?): Any

    /** Draws the cell's icon on the universal icon at the size and returns its path. */
    suspend fun makeCircleIcon(cell: Any, icon: Any, height: Int?, width: Int?): Any

    /** Marks the theme icons as installed when the theme has no universal icons to download. */
    suspend fun markInstalledIcons()
}
