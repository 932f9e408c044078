/*
 * Pushes one preview state into the preview pages channel; CollectFlowCoroutine calls this once
 * for each update.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

internal suspend fun EmitStateCoroutine(model: GarreNexViewModel, item: app.preview.PreviewState) {
    model.previewPagesChannel.emit(item)
}
