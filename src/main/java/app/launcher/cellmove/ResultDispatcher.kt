/*
 * Pushes a single ItemRequest into the view model's mutable UI state; dispatch suspends for as
 * long as that emit does.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import ui.model.ItemRequest

/**
 * Метод [dispatch] передаёт [request] в состояние экрана.
 *
 */
internal class ResultDispatcher(
    private val model: LauncherScreenViewModel,
    private val request: ItemRequest,
) {

    suspend fun dispatch() {
        model.mutableUiState.emit(request)
    }
}
