/*
 * Saves every query in items as a theme icon, starting one SaveThemeIconTask per item through
 * CoroutineUtils.launchAsync on the given scope and dispatcher.
 */
package app.icons

import app.storage.ErrorInfo
import app.navigation.model.AwaitAll
import app.themelist.CoroutineUtils
import download.DownloadQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SaveAllThemeIconsTask(
    private val items: Iterable<DownloadQuery>,
    private val context: CoroutineDispatcher,
    private val deps: ThemeInstaller
) {
    /**
     * The returned list holds each task's ErrorInfo or null, as gathered by AwaitAll.await.
     */
    suspend fun run(scope: CoroutineScope): List<ErrorInfo?> = AwaitAll.await(
        items.map { item ->
            CoroutineUtils.launchAsync(scope, context) {
                SaveThemeIconTask(item, deps).run()
            }
        }
    )
}
