package app.bitmap

import android.app.WallpaperManager
import android.content.Context
import app.activity.ActivityProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.storage.ErrorInfo

class WallpaperController(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    activityProvider: ActivityProvider,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * NONE skips locking, so the first access from two threads could call getInstance twice.
     */
    private val wallpaperManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        WallpaperManager.getInstance(context)
    }

    fun getWallpaperManager(): WallpaperManager =
        wallpaperManagerLazy.value

    /** Sets the image file [value] names as the wallpaper of the home and the lock screen. */
    suspend fun applyToWallpapers(value: ErrorInfo) {
        withContext(ioDispatcher, BitmapLoadCoroutine(value, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the image file [value] names as the home screen's wallpaper. */
    suspend fun applyToCustomWallpapers(value: ErrorInfo) {
        withContext(ioDispatcher, HomeScreenBitmapLoadCoroutine(value, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the image file [value] names as the lock screen's wallpaper. */
    suspend fun applyToCustomSwipeWallpapers(value: ErrorInfo) {
        withContext(ioDispatcher, LockScreenBitmapLoadCoroutine(value, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
