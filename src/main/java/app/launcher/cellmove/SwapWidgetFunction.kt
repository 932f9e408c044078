/*
 * A five-argument callback that launches relocateCellCoroutine on Dispatchers.Default inside the
 * view model's viewModelScope, passing the page value, the model and the four position values. It
 * returns right away without waiting, and unlike SwapApplicationFunction it runs whatever the
 * current UI state is.
 */
package app.launcher.cellmove

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.launch
import app.grid.model.CellGridPosition
import app.grid.model.CellPage

/** Swaps widgets between cells in a coroutine. */
class SwapWidgetFunction(private val model: LauncherScreenViewModel)
    : (CellPage, CellGridPosition, CellGridPosition, CellGridPosition, CellGridPosition) -> Unit {

    override fun invoke(
        page: CellPage,
        fromStart: CellGridPosition,
        fromEnd: CellGridPosition,
        toStart: CellGridPosition,
        toEnd: CellGridPosition,
    ) {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        model.viewModelScope.launch(
            Dispatchers.Default,
        ) {
            // The page comes first here, then the model, and then the positions.
            relocateCellCoroutine(
                page.value,
                model,
                fromStart.value,
                fromEnd.value,
                toStart.value,
                toEnd.value,
            )
        }
    }
}
