package app.sync5

import app.grid.model.Cell
import app.content2.CellServiceImpl
import app.launcher2.ItemSaveCall
import app.launcher2.executeInTransaction

internal class SaveItemToStore(private val holder: CellRepositoryImpl, private val item: Cell) {

    suspend operator fun invoke() {
        val dataSource = holder.localDataSource.primary as CellServiceImpl
        // Mapping happens before the transaction, so only the save runs inside it.
        val screenCell = holder.cellMapper.toScreenCell(item)
        dataSource.database.executeInTransaction(ItemSaveCall(6, dataSource, screenCell))
    }
}
