package app.bitmap

import android.app.WallpaperManager
import android.content.Context
import app.activity.ActivityProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class WallpaperController(
    private val context: Context,
    ioDispatcher: CoroutineDispatcher,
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

}
