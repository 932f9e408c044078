/*
 * Asks the view model's wallpapersContentInteractor to load content for the stored category and
 * mobileId, tagged with CatalogSource.CATEGORY; the call takes category first, then mobileId.
 */
package app.catalog.category

import catalog.CatalogSource
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel

class CategoryRequestCoroutine(
    private val viewModel: WallpaperListCatalogCategoryViewModel,
    private val mobileId: String,
    private val category: String,
) {
    suspend operator fun invoke() {
        viewModel.wallpapersContentInteractor.requestContent(
            category,
            mobileId,
            CatalogSource.CATEGORY,
        )
    }
}
