/*
 * Reloads cells, then removes the application cell owned by the package in query through the view
 * model's delete use case; the two steps run in that order within one suspend call.
 */
package app.launcher.cellmove

import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Метод [invoke] предназначен для удаления ячейки приложения по имени пакета.
 *
 */
internal class ResetAndSubmitHistory(
    private val model: LauncherScreenViewModel,
    private val query: String,
) {

    suspend operator fun CoroutineScope.invoke() {
        model.loadCells()

        model.deleteApplicationCellByPackageNameUseCase
            .invoke(ownerPackage = query)
    }

}
