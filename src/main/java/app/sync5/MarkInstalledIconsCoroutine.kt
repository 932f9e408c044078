package app.sync5

import kotlinx.coroutines.CoroutineScope
import dravonia.DravoNia

class MarkInstalledIconsCoroutine(
    private val owner: MarkInstalledIconsHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = owner.iconFiles.fileStore as DravoNia
        // Removes the folder and all its contents; a missing folder is not an error.
        storage.getFile("installed_universal_icons").deleteRecursively()
    }
}
