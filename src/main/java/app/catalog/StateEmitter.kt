/*
 * Pushes the fixed stage StageEnum.second into the store's events flow.
 */
package app.catalog

import app.model2.StageEnum
import app.catalog.CatalogStore as BahamutEntryViewModel

class StateEmitter(
    private val viewModel: BahamutEntryViewModel,
) {

    suspend fun emitStage() {
        viewModel.events.emit(StageEnum.second)
    }
}
