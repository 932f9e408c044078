/*
 * Sends the ActionRequested signal through the model's action channel, suspending for as long as
 * emit does.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

internal suspend fun EmitActionRequestedCoroutine(model: GarreNexViewModel) {
    model.actionChannel.emit(app.preview.ActionRequested)
}
