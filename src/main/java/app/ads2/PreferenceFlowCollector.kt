package app.ads2

import ads.IndexedFlow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowCollector(
    private val dataStore: androidx.datastore.core.DataStore,
    private val converter: androidx.datastore.preferences.core.Preferences.Key,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Each invocation emits exactly one value, computed from dataStore.data through converter.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = an.b_2.t0(IndexedFlow(dataStore.data, converter, 0, 24))
        collector.emit(value)
    }
}
