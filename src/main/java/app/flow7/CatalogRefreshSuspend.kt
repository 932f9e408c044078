/*
 * Delegates to the interactor's yearly-price await call and returns nothing.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal suspend fun ThemeListCatalogViewModel.refreshYearlyPrice(){
    snInteractor.awaitYearlyPrice()
}
