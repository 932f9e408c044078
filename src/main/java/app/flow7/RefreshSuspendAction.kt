/*
 * Calls syncThemeContent on the themes content interactor and suspends until it returns; the scope
 * argument is not used.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction(
    private val viewModel: ThemeListCatalogViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.themesContentInteractor.syncThemeContent()
    }
}
