/*
 * Collects the content repository's observed themes into a list-event collector bound to the
 * themes interactor.
 */
package app.flow7

import app.icon.flow.ListEventCollector
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal suspend fun ThemeListCatalogViewModel.collectThemes() {
    themesContentInteractor.contentRepository
        .observeThemes()
        .collect(ListEventCollector(themesContentInteractor))
}
