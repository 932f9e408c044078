package app.sync5

import dravonia.FileStoreProvider
import repository.FileRepository

/**
 * The file repository over the app's own file folders: the launcher's cell installer reads the
 * folders (the installed universal icons) through its storage provider.
 */
interface FileRepositoryImpl : FileRepository {
    val storageProvider: Lazy<FileStoreProvider>
}
