package app.sync5

import androidx.datastore.core.DataStore
import app.emit.UpdateGridSize
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The launcher grid size kept in the launcher grid preferences (launcher_grid_preferences), which
 * [CellRepositoryImpl] writes through [CellLocalDataSource].
 */
class GridSpanLocalDataSource(
    private val dataStore: DataStore<LauncherGridPreferences>,
) {
    /** The stored number of columns (0 until a grid size is stored); the grid span setup reads it. */
    val xGridSpan: Flow<Int> = dataStore.data.map { it.xGridSpan }

    /** The stored number of rows (0 until a grid size is stored). */
    val yGridSpan: Flow<Int> = dataStore.data.map { it.yGridSpan }

    /**
     * Stores the grid as [xGridSpan] columns by [yGridSpan] rows unless a grid size is stored
     * already (the screen may have stored its own since it was read), and returns the stored
     * preferences (null when the write failed, which is logged), in one update so that no other
     * write comes between the check and the write.
     */
    suspend fun requestDataIfUnset(xGridSpan: Int, yGridSpan: Int): LauncherGridPreferences? =
        try {
            dataStore.updateData { if (it.xGridSpan == 0 || it.yGridSpan == 0) UpdateGridSize(it, xGridSpan, yGridSpan).update() else it }
        } catch (e: Exception) {
            timber.log.Timber.d(e)
            null
        }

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
