package app.review

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector [IndexedFlow] wraps around its downstream collector: each preferences snapshot is
 * passed on as the value stored under [transform], or [value] when the key is unset. Every
 * [index] maps the same way; the index only names which of the store's flows this is.
 */
class MappedCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: Preferences.Key<T>,
    private val value: T,
    private val index: Int,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[transform] ?: this.value)
    }
}
