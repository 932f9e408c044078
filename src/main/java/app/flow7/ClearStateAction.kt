package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import app.model2.IdleState
import kotlinx.coroutines.CoroutineScope

internal class ClearStateAction(
    private val viewModel: ThemeListCatalogViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scope is unused; only the idle state, which clears a shown sync error, is sent here.
        viewModel.themesContentInteractor.themeSyncEmitter.emit(IdleState.INSTANCE)
    }
}
