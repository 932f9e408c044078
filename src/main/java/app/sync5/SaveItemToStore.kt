/*
 * Converts the grid Cell into its screen-cell form with the repository's cell mapper. It then runs
 * an ItemSaveCall on the theme DAO's database inside a Room transaction.
 */
package app.sync5

import app.grid.model.Cell
import app.content2.ThemeDaoImpl
import app.launcher2.ItemSaveCall
import androidx.room.CoroutinesRoom

internal class SaveItemToStore(private val holder: CellRepositoryImpl, private val item: Cell) {

    suspend operator fun invoke() {
        val dataSource = holder.localDataSource.primary as ThemeDaoImpl
        val screenCell = holder.cellMapper.toScreenCell(item)
        CoroutinesRoom.execute(dataSource.database, true, ItemSaveCall(6, dataSource, screenCell))
    }
}
