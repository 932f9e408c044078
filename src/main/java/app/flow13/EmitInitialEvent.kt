/*
 * Logs through Timber and then emits InitAction on the view model's effect channel.
 */
package app.flow13

import app.preview.InitAction
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

suspend fun EmitInitialEvent(self: GarreNexViewModel) {
    timber.log.Timber.d(null as String?)
    self.effectChannel.emit(InitAction)
}
