package entrypoint

import app.screen3.ScreenProperty

/**
 * The start-up work of the entry activities (MainActivity, LauncherActivity): the screen's
 * measured properties are reported once. app.screen3.ScreenSetup implements it, and also holds
 * the one-time grid and cell setup the entry view model runs.
 */
interface EntryPointInteractor {

    /** Reports the screen's size, density and grid spans (once per interactor). */
    suspend fun applySettings(screenProperty: ScreenProperty)
}
