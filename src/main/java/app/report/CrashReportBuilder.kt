package app.report

import android.content.Context
import app.launcher2.DataHolder
import app.sync5.WallpaperContentRepository
import assets.AssetsPicker
import repository.FileRepository
import dravonia.FileStoreProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.Json

// Five shared slots; each constructor fills them and the classes built on it read them with its meaning
// (the file data source of ThemeRepository, the blurred-wallpaper use case of the launcher screen).
class CrashReportBuilder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    constructor(
        context: Context,
        fileRepository: FileRepository,
        wallpapersRepository: WallpaperContentRepository,
        ioDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher,
    ) {
        first = context
        second = fileRepository
        third = wallpapersRepository
        fourth = ioDispatcher
        fifth = defaultDispatcher
    }

    constructor(
        cacheFileManager: DataHolder,
        themeStorageManager: FileStoreProvider,
        assetsPickUp: AssetsPicker,
        json: Json,
    ) {
        first = cacheFileManager
        second = themeStorageManager
        third = assetsPickUp
        fourth = json
        // This cast throws ClassCastException if the channel has another type, and construction
        // stops before fifth is assigned.
        val channel = cacheFileManager.second as Channel<*>
        fifth = channel.receiveAsFlow()
    }
}
