/*
 * Emits RelatedRequested on the model's related channel, suspending the caller for as long as emit
 * does.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

internal suspend fun EmitRelatedRequestedCoroutine(model: GarreNexViewModel) {
    model.relatedChannel.emit(app.preview.RelatedRequested)
}
