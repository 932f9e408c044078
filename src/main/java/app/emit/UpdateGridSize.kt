/*
 * Returns the given launcher grid preferences rebuilt through its builder, with the column and row
 * counts replaced by the constructor values.
 */
package app.emit

import com.cyridex.themify.core.datastore.LauncherGridPreferences
import preferences2.LauncherGridPreferencesBuilder

class UpdateGridSize(
    private val preferences: LauncherGridPreferences,
    private val columns: Int,
    private val rows: Int,
) {
    fun update(): LauncherGridPreferences =
        (preferences.toBuilder() as LauncherGridPreferencesBuilder)
            .apply { setColumnCount(columns) }
            .apply { setRowCount(rows) }
            .build() as LauncherGridPreferences
}
