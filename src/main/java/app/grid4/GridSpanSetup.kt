package app.grid4

import app.debug.banner.FlowUtils
import app.grid.model.LauncherGridSpan
import app.grid4.SetupGridSpanSettingsUseCase as ControllerHolder
import kotlinx.coroutines.flow.Flow
import app.launcher2.LauncherHolder
import repository.CellRepository
import app.sync5.CellRepositoryImpl
import timber.log.Timber

class GridSpanSetup(
    private val cellRepository: CellRepository,
    private val setupGridSpanSettingsUseCase: ControllerHolder
) {
    /**
     * Builds the span from the two launcher flows and falls back to a persisted default span.
     */
    suspend fun setupGridSpan(): LauncherGridSpan {
        val gridSpan = cellRepository.run {
            val launcherHolder = (this as CellRepositoryImpl).localDataSource.secondary
            FlowUtils.firstValue(
                FlowUtils.combineFlows(
                    launcherHolder.xGridSpan,
                    launcherHolder.yGridSpan,
                ) { firstValue, secondValue ->
                    Timber.d("setupGridSpan")
                    // Zero in either dimension counts as unset. The default span is saved and
                    // returned instead of a partial span, unless a span was stored since the read.
                    if (firstValue == 0 || secondValue == 0) return@combineFlows saveDefaultGridSpan()
                    LauncherGridSpan(
                        firstValue,
                        secondValue
                    )
                }
            )
        }
        // A null result also saves and returns the default span.
        return gridSpan ?: run {
            saveGridSpan(LauncherGridSpan()) as LauncherGridSpan
        }
    }

    /**
     * Persists the default span unless a span is stored already (the screen's own), and returns
     * the stored one.
     */
    private suspend fun saveDefaultGridSpan(): LauncherGridSpan {
        val default = LauncherGridSpan()
        return setupGridSpanSettingsUseCase.saveDefaultGridSpanSettings(default.xGridSpan, default.yGridSpan)
    }

    /**
     * Persists the x and y spans and returns the same object, so callers can return it directly.
     */
    suspend fun saveGridSpan(gridType: LauncherGridSpan): LauncherGridSpan {
        Timber.d("saveGridSpan: ${gridType.xGridSpan}")
        setupGridSpanSettingsUseCase.saveGridSpanSettings(gridType.xGridSpan, gridType.yGridSpan)
        return gridType
    }
}
