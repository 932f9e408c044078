/*
 * Takes one value from the controller holder's valueFlow via FlowUtils.first and casts it to
 * Boolean, giving the caller a snapshot rather than a stream.
 */
package app.sync5

import app.sync5.ReviewLocalDataSource as ControllerHolder
import kotlinx.coroutines.flow.Flow
import app.debug.banner.FlowUtils

class ObserveDataWork(private val repository: LaunchDataRepository) {

    suspend fun observe(): Boolean {
        val holder = repository.localDataStore.controllerHolder as ControllerHolder
        return FlowUtils.first(holder.valueFlow as Flow<*>) as Boolean
    }
}
