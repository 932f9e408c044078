/*
 * A FileRepository fake for widget tests. getFile answers StorageCheckYes with a path under
 * /widgets/ for names in stored, and FetchComplete for any other name. Other lookups answer
 * FetchComplete or null, and the icon builders and savers throw. For example, stored {"small.jpg"}
 * maps that file to /widgets/small.jpg without touching disk.
 */
package app.widget2

import android.graphics.Bitmap
import app.storage.FetchComplete
import app.storage.FileStoragePath
import app.storage.StorageCheckYes
import app.storage.WidgetFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import repository.FileRepository

/** Test files where only the widget images named in [stored] exist (by file name). */
internal class StoredWidgetFiles(val stored: Set<String>) : FileRepository {
    override val ioDispatcher = Dispatchers.Unconfined
    override suspend fun getFile(name: Any): Any {
        // Any name that is not a WidgetFile throws ClassCastException here.
        val fileName = (name as WidgetFile).getFileName()
        return if (fileName in stored) StorageCheckYes(FileStoragePath(File("/widgets/$fileName"))) else FetchComplete
    }
    override suspend fun findIcon(name: Any): Any = FetchComplete
    override suspend fun saveIcon(name: Any, bitmap: Bitmap): Any = error("unused")
    override suspend fun cacheImage(file: Any, bitmap: Bitmap): Any? = null
    override suspend fun saveAsync(name: Any, bitmap: Bitmap): Any = error("unused")
    override suspend fun loadFromLocal(name: Any): Any = FetchComplete
    /**
     * Reports that backgrounds exist exactly when at least one file name is stored.
     */
    override suspend fun isWidgetBackgroundExists(): Boolean = stored.isNotEmpty()
    override suspend fun makeThemifyIcon(cell: Any, height: Int?, width: Int?): Any = error("unused")
    override suspend fun makeCircleIcon(cell: Any, icon: Any, height: Int?, width: Int?): Any = error("unused")
    override suspend fun markInstalledIcons() = Unit
}
