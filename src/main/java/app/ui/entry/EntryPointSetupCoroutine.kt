/*
 * Saves the grid spans from the given settings at most once per ScreenSetup, guarded by its loaded
 * flag.
 */
package app.ui.entry

import app.launcher3.LauncherGridSettings
import app.screen3.ScreenSetup
import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointSetupCoroutine(entryPointViewModel: EntryPointViewModel, wallpaper: LauncherGridSettings) {
        val screenSetup = entryPointViewModel.entryPointInteractor as ScreenSetup
        val gridApplied = screenSetup.loaded
        // The grid setup runs only once
        if (!gridApplied.get()) {
            // Setting the flag before the save means later calls skip it, even if this save is
            // still suspended or fails.
            gridApplied.set(true)
            screenSetup.setupGridSpanSettingsUseCase.saveGridSpanSettings(wallpaper.xSpan, wallpaper.ySpan)
        }
}
