package app.sync5

import androidx.datastore.core.DataStore
import app.emit.UpdateGridSize
import com.cyridex.themify.core.datastore.LauncherGridPreferences

/**
 * The launcher grid size kept in the launcher grid preferences (launcher_grid_preferences), which
 * [CellRepositoryImpl] writes through [CellLocalDataSource].
 */
class GridSpanLocalDataSource(
    private val dataStore: DataStore<LauncherGridPreferences>,
) {
    /**
     * Stores the grid as [xGridSpan] columns by [yGridSpan] rows; a failed write is logged and
     * dropped.
     */
    suspend fun requestData(xGridSpan: Int, yGridSpan: Int) {
        try {
            dataStore.updateData { UpdateGridSize(it, xGridSpan, yGridSpan).update() }
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
    }
}
