package app.banner

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector [MappedFlow] wraps around its downstream collector: each preferences snapshot is
 * passed on as the value stored under [transform], or [extra] (the default) when it is unset. The
 * index only names which of the stores' flows this is; every index maps the same way.
 */
class MappedCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: Preferences.Key<Any?>,
    private val extra: Any?,
    private val index: Int,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[transform] ?: extra)
    }
}
