/*
 * Saves every query in items as a widget background, starting one SaveWidgetBackgroundTask per
 * item through CoroutineUtils.launchAsync on the given scope and dispatcher.
 */
package app.icons

import app.navigation.model.AwaitAll
import app.themelist.CoroutineUtils
import download.DownloadQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SaveAllWidgetBackgroundsTask(
    private val items: Iterable<DownloadQuery>,
    private val context: CoroutineDispatcher,
    private val deps: ThemeInstaller
) {
    /**
     * No return type is declared, so the result is whatever AwaitAll.await yields for the tasks'
     * Unit? results.
     */
    suspend fun run(scope: CoroutineScope) = AwaitAll.await(
        items.map { item ->
            CoroutineUtils.launchAsync(scope, context) {
                SaveWidgetBackgroundTask(item, deps).run()
            }
        }
    )
}
