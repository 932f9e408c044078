/*
 * Calls sync on the model's launch repository and suspends until that call returns.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import app.flow.emit.sync

internal suspend fun SyncRepositoryCoroutine(model: GarreNexViewModel) {
    sync(model.launchRepository)
}
