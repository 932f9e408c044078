/*
 * Hands the shared click-theme-preview event instance to the ads interactor's event handler.
 */
package app.flow7

import app.ads8.ClickThemePreview
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.ads8.ClickThemePreview.INSTANCE as ClickThemePreview

internal suspend fun ThemeListCatalogViewModel.emitCatalogStatus() {
    adsInteractor.handleEvent(ClickThemePreview)
}
