/*
 * Keeps impressions in ImpressionStorage and answers queries over them by matching the eventName,
 * metaUuid and filterUuid of an ImpressionKey. Every query and every append loads the whole stored
 * list first. An append writes back a copied list with one new entry.
 */
package inmemory

import app.location.ImpressionStorage
import impression.ImpressionKey

class InMemoryEventStore {

    /**
     * A stored impression matches only when all three identifiers equal the key's; seed,
     * appVersion and timestamp are ignored.
     */
    suspend fun filterByAttributes(key: ImpressionKey): List<InMemory2Impression> {
        val store = loadStore()
        return store.filter { impression ->
            impression.eventName == key.eventName &&
                impression.metaUuid == key.metaUuid &&
                impression.filterUuid == key.filterUuid
        }
    }

    suspend fun countEvents(key: ImpressionKey): Int {
        return filterByAttributes(key).size
    }

    suspend fun findLatest(key: ImpressionKey): InMemory2Impression? {
        // Returns null when nothing matches; when timestamps are equal, the first entry in stored
        // order wins.
        return filterByAttributes(key).maxByOrNull { it.timestamp }
    }

    suspend fun appendEvent(key: ImpressionKey, appVersion: Long, seed: List<Int>?) {
        val store = loadStore()
        
        val updatedStore = store.toMutableList().apply {
            add(
                InMemory2Impression(
                    eventName = key.eventName,
                    metaUuid = key.metaUuid,
                    filterUuid = key.filterUuid,
                    seed = seed,
                    appVersion = appVersion,
                    timestamp = System.currentTimeMillis()
                )
            )
        }

        saveStore(updatedStore)
    }

    private suspend fun loadStore(): List<InMemory2Impression> {
        return ImpressionStorage.loadAlternateList()
    }

    private suspend fun saveStore(store: List<InMemory2Impression>) {
        ImpressionStorage.saveItems(store)
    }
}
