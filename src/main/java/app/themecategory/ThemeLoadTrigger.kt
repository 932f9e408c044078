/*
 * Sends the ClickThemePreview event to the view model's ads interactor. trigger is a suspend
 * function, so it must be called from a coroutine.
 */
package app.themecategory

import app.ads.config.AdsFacade
import app.ads8.ClickThemePreview
import com.cyridex.themify.feature.catalog.theme.list.category.ThemeListCategoryCatalogViewModel
import app.ads8.ClickThemePreview.INSTANCE as ClickThemePreview

internal class ThemeLoadTrigger(
    private val viewModel: ThemeListCategoryCatalogViewModel,
) {
    /**
     * Throws ClassCastException if adsInteractor is not an AdsFacade.
     */
    suspend fun trigger() {
        (viewModel.adsInteractor as AdsFacade).handleEvent(ClickThemePreview)
    }
}
