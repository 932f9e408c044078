/*
 * Installs a theme in stages. It first makes sure content metadata is present, fetching and
 * caching it when it is not, and then loads the theme for the top spot. Next it runs the download
 * step on the IO dispatcher and waits for it to finish. After that it updates icons, adds
 * start-position widgets and sets the wallpaper, in that order. Every stage is written to both
 * Timber and Crashlytics, and the download step writes to the same trail through log. If no local
 * wallpaper file exists, a drawable resource of the default theme is saved and used instead.
 */
package app.syvifen

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.content.LoadAndCacheCdnMetaUseCase
import download.DownloadQuery
import image.ImageData
import repository.ContentRepository
import repository.FileRepository
import app.resources.ResourceProvider
import app.resources.Valid
import app.result.Error
import app.result.Result
import app.result.Success
import app.settings.kind.SettingKind
import app.storage.FetchComplete
import app.storage.StorageCheckYes
import app.storage.WallpaperFile
import app.storage.WidgetFile
import app.sync5.ThemeRepository
import app.theme3.Theme
import app.ui.common.UiHelpers
import app.wallpaper.ApplyWallpaperUseCase
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class ThemeInstaller @Inject internal constructor(
    internal val themeRepository: ThemeRepository,
    internal val fileRepository: FileRepository,
    internal val contentRepository: ContentRepository,
    private val resourcePickUp: ResourceProvider,
    private val setupAndUpdateWallpaperUseCase: ApplyWallpaperUseCase,
    private val loadAndCacheCdnMetaUseCase: LoadAndCacheCdnMetaUseCase,
    private val updateThemeSyviFenUseCase: CellIconUpdater,
    private val autoInstallWidgetsOnScreenUseCase: ThemifyWidgetInstaller,
    private val crashlyticsEventsTracker: CrashlyticsLogger,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * If fetching metadata fails, that Error is returned unchanged and no theme is loaded;
     * otherwise the result comes from installThemeZone.
     */
    suspend fun installTheme(
        startTopSpot: String,
        startBottomSpot: String,
    ): Result<*> {
        logInstall("start installing theme")
        return if (contentRepository.isMetaAvailable()) {
            logInstall("load content")
            installThemeZone(startTopSpot, startBottomSpot)
        } else {
            logInstall("meta is not available - start load and cache cdn meta")
            when (val loadMetaResult = loadAndCacheCdnMetaUseCase.execute()) {
                is Error -> {
                    logInstall("error with loading meta -> $loadMetaResult")
                    loadMetaResult
                }

                is Success -> {
                    logInstall("load content")
                    installThemeZone(startTopSpot, startBottomSpot)
                }
            }
        }
    }

    suspend fun installThemeZone(
        startTopSpot: String,
        startBottomSpot: String
    ): Result<*> {
        // The theme is looked up by startTopSpot only, and startBottomSpot goes to the download
        // step alone; any non-Success result is returned as is, with nothing downloaded or
        // applied.
        return when (val loadResult = themeRepository.loadTheme(startTopSpot)) {
            is Success -> {
                val item = loadResult.data
                logInstall("result of loading theme -> 'Success'")

                logInstall("downloading zone start ...")
                // withContext suspends until the download coroutine and its children complete, so
                // the updates below only run after every download has finished.
                withContext(ioDispatcher) {
                    UpdateIconsCoroutine(this@ThemeInstaller, item, startTopSpot, startBottomSpot).run(this)
                }
                logInstall("downloading zone end ...")

                logInstall("uploading zone start ...")
                updateThemeSyviFenUseCase.updateSyviFen(item)
                autoInstallWidgetsOnScreenUseCase.addStartPositionWidgets(item)
                updateWallpaper(item)
                logInstall("uploading zone end ...")

                // The original load result is returned, not the outcome of the updates; an
                // exception thrown by any of them propagates instead.
                loadResult
            }

            else -> loadResult
        }
    }

    private fun logInstall(message: String) {
        Timber.tag("INSTALL:").d(message)
        crashlyticsEventsTracker.log(message)
    }

    /** The install trail's log, as the download actions of the zone write to it. */
    internal fun log(message: String) = logInstall(message)

    suspend fun cacheIcon(item: Theme) {
        // For an image named "Ocean.PNG" this gives "ic_ocean": the name is lowercased and the
        // text from the last dot onward is dropped.
        val iconName = "ic_${item.image.name.lowercase().substringBeforeLast(".")}"
        // If the resource lookup is not Valid, the method returns silently and the wallpaper is
        // left unchanged.
        val iconId: Int = (resourcePickUp.loadDrawable(iconName) as? Valid)?.value ?: return
        // A thrown exception and a null drawable both end in an IllegalArgumentException that
        // names the icon.
        val iconDrawable: Drawable = try {
            androidx.core.content.ContextCompat.getDrawable(resourcePickUp.context, iconId)
        } catch (e: Exception) {
            null
        } ?: throw IllegalArgumentException("$iconName drawable is not exist")
        // The bitmap is saved under the icon's name, and the save result is passed to
        // applyWallpaper with the default setting kind.
        val imageFileName = WallpaperFile(iconName)
        val imageBitmap: Bitmap = UiHelpers.drawableToBitmap(drawable = iconDrawable)
        val imageSaveResult = fileRepository.saveAsync(imageFileName, imageBitmap)
        setupAndUpdateWallpaperUseCase.applyWallpaper(imageSaveResult as app.storage.ErrorInfo, SettingKind.Default)
    }

    suspend fun updateWallpaper(item: Theme) {
        logInstall("start update wallpaper")
        val wallpaperFileName = WallpaperFile(item.image.name)
        val storage = fileRepository.loadFromLocal(wallpaperFileName)
        logInstall("storage -> $storage")
        when (storage) {
            is StorageCheckYes -> {
                logInstall("StorageAccessibility.Yes -> the data is available and we can work with it")
                setupAndUpdateWallpaperUseCase.applyWallpaper(
                    storage.storagePath,
                    SettingKind.Default
                )
            }

            // When no local file exists, the default theme's icon is used instead; cacheIcon can
            // throw, which ends the install with an exception.
            FetchComplete -> {
                logInstall("StorageAccessibility.No -> no data available")
                cacheIcon(themeRepository.getDefaultTheme())
            }
        }
    }

    companion object {
        private fun ImageData.toThemeModel() = DownloadQuery(
            url = url,
            storageName = WidgetFile(name)
        )
    }

}
