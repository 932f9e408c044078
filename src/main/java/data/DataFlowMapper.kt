package data

import com.cyridex.themify.core.datastore.LauncherGridPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The [upstream] values of the launcher grid preferences mapped by [kind]: 22 the stored x span,
 * 23 the stored y span (the flows LauncherHolder's grid-span slots hold).
 */
class DataFlowMapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { value ->
            val preferences = value as LauncherGridPreferences
            collector.emit(if (kind == 22) preferences.xGridSpan else preferences.yGridSpan)
        }
    }
}
