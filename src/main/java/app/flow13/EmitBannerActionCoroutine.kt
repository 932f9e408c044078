/*
 * Forwards one banner action into the preview pages channel, the same channel that also receives
 * preview states.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

internal suspend fun EmitBannerActionCoroutine(model: GarreNexViewModel, item: app.preview.BannerAction) {
    model.previewPagesChannel.emit(item)
}
