package app.sync5

import android.graphics.Bitmap
import app.report.CrashReportBuilder
import app.launcher2.DataHolder
import app.grid.model.Cell
import app.storage.CacheSize
import app.storage.MatchedIconFile
import app.storage.StorageName
import app.storage.UniversalIconFile
import image.ImageData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import repository.FileRepository
import app.lang.ThemeDetailsLoader
import app.result.Result
import app.theme.toTheme
import app.theme3.Theme
import cdn.CdnRemoteDataSource
import download.DownloadQuery

class ThemeRepository(
    val themeRemoteDataSource: DataHolder,
    val fileLocalDataSource: CrashReportBuilder,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) : FileRepository {
    /**
     * Compiles only because the constructor argument's type is assignable to this property's type.
     */
    override val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher = ioDispatcher

    /** The size of the cache directory, sent by [refresh] and by the cache-size report. */
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<CacheSize> = fileLocalDataSource.fifth as Flow<CacheSize>

    /** Deletes the cache directory and sends a zero cache size. */
    suspend fun refresh() = ClearCacheCoroutine2(this).run()

    /** The bundled default theme, read from the default_theme.json asset. */
    suspend fun getDefaultTheme() = ThemeLoader(this).run()

    override suspend fun findIcon(name: Any): Any = ThemeIconLoader(this, name as StorageName).load()

    override suspend fun saveIcon(name: Any, bitmap: Bitmap): Any = SaveDefaultIcon(this, name as StorageName, bitmap)()!!

    override suspend fun cacheImage(file: Any, bitmap: Bitmap): Any? = SaveDefaultIcon(this, file as StorageName, bitmap)()

    override suspend fun saveAsync(name: Any, bitmap: Bitmap): Any = BitmapSaveContinuation(name as StorageName, bitmap)

    override suspend fun getFile(name: Any): Any = WidgetBackgroundLoader(this, name as StorageName).load()

    override suspend fun loadFromLocal(name: Any): Any = WallpaperLookupCoroutine(this, name as StorageName).invokeSuspend()

    override suspend fun isWidgetBackgroundExists(): Boolean = HasWidgetBackgrounds(this)()

    override suspend fun makeThemifyIcon(cell: Any, height: Int?, width: Int?): Any =
        ThemeIconFilesCoroutine(this, (cell as Cell).matchedIconFile())()

    override suspend fun makeCircleIcon(cell: Any, icon: Any, height: Int?, width: Int?): Any =
        // The icon is one of the theme's universal icons (image.ImageData); its file was downloaded
        // into the universal icons under its name.
        UniversalIconFilesCoroutine(this, UniversalIconFile((icon as ImageData).name), (cell as Cell).matchedIconFile())()

    override suspend fun markInstalledIcons() = coroutineScope { MarkInstalledIconsCoroutine(this@ThemeRepository)(this) }

    /**
     * The theme [themeId] from the CDN (its android.meta, with full image URLs) as the installer
     * takes it; a failed load or a theme without icons is an Error.
     */
    suspend fun loadTheme(themeId: String): Result<Theme> {
        val cdn = themeRemoteDataSource.second as CdnRemoteDataSource
        return cdn.safeApiCaller.call { ThemeDetailsLoader(cdn, themeId).load().toTheme() }
    }

    // The theme's files are downloaded by the download source (the theme component installer);
    // the zone's download actions hand their queries over by these names.

    /** Downloads the theme's wallpaper. */
    suspend fun addTaskIfMissing(query: DownloadQuery) = SendRequestContinuation(query)

    /** Downloads the icons matched to applications (the previous ones are removed first). */
    suspend fun forwardIfAvailable(queries: List<DownloadQuery>) = PersistItemList(this, queries)()

    /** Downloads the universal icons (the previous ones are removed first). */
    suspend fun enqueueUniversalIcons(queries: List<DownloadQuery>) = ForwardListContinuation(queries)

    /** Downloads the widgets' backgrounds and previews (the previous ones are removed first). */
    suspend fun enqueueIfAbsent(queries: List<DownloadQuery>) = coroutineScope { SubmitItemsContinuation(this@ThemeRepository, queries)(this) }

    /** The cell's icon file among the matched icons, named by its package and activity. */
    private fun Cell.matchedIconFile() = MatchedIconFile(id.uniqueValue, id.activityName)
}
