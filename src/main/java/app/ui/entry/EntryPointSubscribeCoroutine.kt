/*
 * Forms the cells at most once per ScreenSetup, using its ready flag as the guard against repeat
 * calls.
 */
package app.ui.entry

import app.screen3.ScreenSetup
import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointSubscribeCoroutine(entryPointViewModel: EntryPointViewModel) {
        val screenSetup = entryPointViewModel.entryPointInteractor as ScreenSetup
        val initialSetupStarted = screenSetup.ready
        // The initial setup runs only once
        if (!initialSetupStarted.get()) {
            // Marked before formCells runs, so a failing formCells is not retried by later calls.
            initialSetupStarted.set(true)
            screenSetup.formCellsAndApplyDefaultThemeUseCase.formCells()
        }
}
