/*
 * Looks at the element just after the given position in the current Render state. When that
 * element is an EvbeRenAdFakeUiModel, it asks the view model's ads interactor to fetch a native ad
 * for its id. Every step is logged through Timber.
 */
package app.flow7

import app.catalog.ui.ContentUiModel
import app.catalog.ui.EvbeRenAdFakeUiModel
import app.catalog.ui.EvbeRenAdRealUiModel
import app.catalog.ui.Render
import timber.log.Timber.Forest.d as log
import com.cyridex.themify.feature.catalog.theme.list.ThemeListCatalogViewModel

internal class PreloadNextAdAction(
    private val viewModel: ThemeListCatalogViewModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        // Reads one snapshot of uiState; any state other than Render ends the call before anything
        // is logged.
        viewModel.uiState.value.let { uiState ->
            if (uiState !is Render) return@let
            log("current position -> $position")
            val elements = uiState.catalog.elements
            val elementsSize = elements.size
            log("elements size -> $elementsSize")
            log("elementsSize > position + 1 -> ${elementsSize > position + 1}")
            // Bounds check: with 5 elements and position 4, 5 > 5 is false, so the last element
            // has no next one and nothing is fetched.
            if (elementsSize > position + 1) {
                val nextElement = elements[position + 1]
                log("next element -> [${nextElement.elementKey} ${nextElement.elementType}]")

                // Real ads and content elements are left alone; only fake ad placeholders start a
                // fetch.
                when (nextElement) {
                    is EvbeRenAdFakeUiModel -> {
                        val evbeRenId = nextElement.evbeRenId
                        log("start loading ad -> $evbeRenId")
                        viewModel.adsInteractor.fetchNativeAd(evbeRenId)
                    }

                    is EvbeRenAdRealUiModel -> {}
                    is ContentUiModel -> {}
                }
            }
        }
    }
}
