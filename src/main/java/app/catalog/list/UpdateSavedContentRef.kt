/*
 * Wraps a view model as a suspend callable. Invoking an instance passes its argument to
 * updateSavedContent.
 */
package app.catalog.list

import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

class UpdateSavedContentRef(private val receiver: WallpaperListCatalogViewModel) {

        suspend operator fun invoke(p1: CatalogWithVisibleItem) {
            receiver.updateSavedContent(p1)
        }

    }
