/*
 * Empties the available-widget table through the store's local DAO when invoked.
 */
package app.sync5

class ClearCacheCoroutine(private val store: WidgetDataSource) {
    suspend operator fun invoke() {
        store.localSource.availableWidgetDao.clear()
    }
}
