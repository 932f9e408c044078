/*
 * Casts the view model's fileRepository to ImageRepository, throwing ClassCastException for any
 * other type, then runs a CacheSizeReporter over it on the repository's ioDispatcher. The scope
 * argument is unused.
 */
package app.settings

import app.sync5.CacheSizeReporter
import app.sync5.ImageRepository
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ObserveThemeState(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.fileRepository as ImageRepository
        withContext(repository.ioDispatcher) { CacheSizeReporter(repository).run() }
    }
}
