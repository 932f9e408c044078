/*
 * Refreshes the image repository on its own ioDispatcher, suspending the caller until the refresh
 * finishes.
 */
package app.settings

import app.sync5.ImageRepository
import com.cyridex.themify.feature.settings.SettingsViewModel
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.observeState() {
    val repository = fileRepository as ImageRepository
    withContext(repository.ioDispatcher) { repository.refresh() }
}
