package dravonia

import android.graphics.Bitmap
import app.storage.ErrorInfo
import app.storage.FileStoragePath
import app.storage.StorageName
import java.io.File
import java.io.InputStream

/** The theme files stored in the app's files directory ([DravoNia] is the implementation). */
interface FileStoreProvider {

    /** The sub-directory [dirName] of the files directory, created when missing. */
    fun getWallpaperDir(dirName: String): File

    /** Writes [stream] to the live wallpaper file [name] and returns where it is stored. */
    fun saveStream(name: StorageName, stream: InputStream): FileStoragePath

    /** Stores [bitmap] as the wallpaper file [name] and returns where it is stored. */
    fun saveWallpaper(name: StorageName, bitmap: Bitmap): ErrorInfo
}
