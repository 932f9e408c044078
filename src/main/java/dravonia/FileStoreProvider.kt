package dravonia

import android.graphics.Bitmap
import app.storage.ErrorInfo
import app.storage.FileStoragePath
import app.storage.StorageName
import java.io.File
import java.io.InputStream

/** The app's own file folders, where installed themes keep their icons and wallpapers ([DravoNia]). */
interface FileStoreProvider {

    /** The folder [dirName] under the app's files directory, made when missing. */
    fun getWallpaperDir(dirName: String): File

    /** The folder [dirName] under the app's files directory (the name the cell installer calls). */
    fun getDirectory(dirName: String): File = getWallpaperDir(dirName)

    /** Copies [stream] into the live wallpaper folder under the name and returns its path. */
    fun saveStream(name: StorageName, stream: InputStream): FileStoragePath

    /** Saves the bitmap as a PNG in the wallpaper folder under the name and returns its path. */
    fun saveWallpaper(name: StorageName, bitmap: Bitmap): ErrorInfo
}
