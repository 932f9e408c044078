/*
 * Reads the current DataStore preferences once and emits the value stored under one key to a
 * collector.
 */
package app.ads2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferenceFlowCollector(
    private val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
    private val converter: androidx.datastore.preferences.core.Preferences.Key<*>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // first() stops after one snapshot; an absent key emits null.
        val value = dataStore.data.map { it[converter] }.first()
        collector.emit(value)
    }
}
