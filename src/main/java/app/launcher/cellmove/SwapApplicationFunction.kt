/*
 * A six-argument callback that, when the view model's uiState holds a Render value, launches
 * moveCellsCoroutine on model.ioDispatcher inside viewModelScope with the unwrapped page and
 * position values. Calls made in any other state are ignored, and the callback returns without
 * waiting for the move to finish.
 */
package app.launcher.cellmove

import androidx.lifecycle.viewModelScope
import ui.model.Render
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.launch
import app.grid.model.CellGridPosition
import app.grid.model.CellPage

/** Swaps application cells between pages while the launcher shows a [Render] state. */
class SwapApplicationFunction(private val model: LauncherScreenViewModel)
    : (CellPage, CellGridPosition, CellGridPosition, CellPage, CellGridPosition, CellGridPosition) -> Unit {

    override fun invoke(
        fromPage: CellPage,
        fromStart: CellGridPosition,
        fromEnd: CellGridPosition,
        toPage: CellPage,
        toStart: CellGridPosition,
        toEnd: CellGridPosition,
    ) {
        // The state is checked once, at call time, and not again inside the launched coroutine.
        if (model.uiState.value !is Render) return
        model.viewModelScope.launch(
            model.ioDispatcher,
        ) {
            // The argument order differs from invoke's: both pages come first, then the four
            // positions, and the model comes last.
            moveCellsCoroutine(
                fromPage.value,
                toPage.value,
                fromStart.value,
                fromEnd.value,
                toStart.value,
                toEnd.value,
                model,
            )
        }
    }
}
