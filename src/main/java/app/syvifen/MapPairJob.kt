/*
 * Converts an Icon into a CellId from its id and entry path.
 */
package app.syvifen

import app.billing.session.Icon
import app.grid.model.CellId
import kotlinx.coroutines.CoroutineScope

class MapPairJob(
    private val pair: Any?
) {
    suspend fun mapPair(scope: CoroutineScope): CellId {
        val icon = pair as Icon
        return CellId(icon.id, icon.entryPath)
    }
}
