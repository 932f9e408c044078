/*
 * When run, sends false to the view model's contentChannel; the coroutine scope argument is
 * ignored entirely.
 */
package app.flow7

import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadingFlagResetter(
    private val viewModel: ThemeListCatalogViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.contentChannel.emit(false)
    }
}
