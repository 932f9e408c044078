package app.grid.usecase

import app.grid.model.LauncherGridSpan
import app.grid4.GridSpanSetup

/** The grid span settings use case under the name the widget installer uses: [GridSpanSetup]. */
typealias GetGridSpanSettingsUseCase = GridSpanSetup

/** The launcher's grid span (the stored one, or the default span, saved, when none is stored). */
suspend fun GetGridSpanSettingsUseCase.getGridSpan(): LauncherGridSpan = setupGridSpan()
