/*
 * Adds a cell for the app whose package name is query, handing the work entirely to the view
 * model's add-cell use case.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Метод [invoke] предназначен для добавления ячейки по запросу.
 *
 */
internal class SearchQuerySender(
    private val model: LauncherScreenViewModel,
    private val query: String,
) {

    suspend operator fun CoroutineScope.invoke() {
        model.addCellUseCase.addCell(packageName = query)
    }

}
