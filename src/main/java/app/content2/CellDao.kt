package app.content2

import app.grid2.ScreenCellEntity

/** Room DAO of the launcher's screen_cell table; [ThemeDaoImpl] is the generated implementation. */
interface CellDao {

    /** Deletes every cell. */
    suspend fun clear()

    /** Inserts [cells], updating those whose id and activity are stored already, in one transaction. */
    suspend fun saveCells(cells: List<ScreenCellEntity>)

    /** Deletes the cells whose id is in [uniqueValues] and whose activity is in [activityNames]. */
    suspend fun deleteAll(uniqueValues: List<String>, activityNames: List<String>)
}
