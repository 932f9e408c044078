/*
 * Suspending callable that reports a ClickWallpaperPreview event to the view model's adsInteractor
 * through handleEvent, passing the same imported singleton on every invocation.
 */
package app.catalog.category

import app.ads8.ClickWallpaperPreview
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import app.ads8.ClickWallpaperPreview.INSTANCE as ClickWallpaperPreview

class CategoryFlowCollectCoroutine(
    private val viewModel: WallpaperListCatalogCategoryViewModel,
) {
    suspend operator fun invoke() {
        val s = viewModel.adsInteractor
        s.handleEvent(ClickWallpaperPreview)
    }
}
