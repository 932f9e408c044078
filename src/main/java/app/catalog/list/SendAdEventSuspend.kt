/*
 * Sends the ClickWallpaperPreview event to the ads interactor. The aliased import makes that name
 * refer to the event's INSTANCE object.
 */
package app.catalog.list

import app.ads8.ClickWallpaperPreview
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import app.ads8.ClickWallpaperPreview.INSTANCE as ClickWallpaperPreview

suspend fun SendAdEventSuspend(
        viewModel: WallpaperListCatalogViewModel,
    ) {
        viewModel.adsInteractor.handleEvent(ClickWallpaperPreview)
    }
