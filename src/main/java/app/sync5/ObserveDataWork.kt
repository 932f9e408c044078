package app.sync5

import app.launcher2.ControllerHolder
import flow.Flow2
import app.debug.banner.FlowUtils

class ObserveDataWork(private val repository: PreloadRepository) {

    suspend fun observe(): Any? {
        val holder = repository.preloadPreferenceDataSource.b as ControllerHolder
        // Takes only the first emitted value rather than observing continuing updates.
        return FlowUtils.first(holder.valueFlow as Flow2<*>)
    }
}
