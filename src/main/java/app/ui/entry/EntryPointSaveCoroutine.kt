/*
 * Converts a screen4 ScreenProperty into the screen3 form and asks the entry point interactor to
 * apply it.
 */
package app.ui.entry

import app.screen3.GridSettings
import app.screen3.ScreenProperty as ScreenSettings
import app.screen4.ScreenProperty
import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointSaveCoroutine(entryPointViewModel: EntryPointViewModel, settings: ScreenProperty) {
        val gridSettings = settings.launcherGridSettings
        // Values pass by position, so their order must match the screen3 constructor; of the grid
        // settings, only xSpan and ySpan are carried over.
        val screenSettings =
            ScreenSettings(
                settings.widthDp,
                settings.heightDp,
                settings.widthPx,
                settings.heightPx,
                settings.dpi,
                settings.scaleFactor,
                GridSettings(gridSettings.xSpan, gridSettings.ySpan),
            )
        entryPointViewModel.entryPointInteractor.applySettings(screenSettings)
}
