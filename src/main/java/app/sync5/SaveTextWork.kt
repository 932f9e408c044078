/*
 * Forwards the given text to the event repository's settings store.
 */
package app.sync5

class SaveTextWork(
    private val controller: EventRepository,
    private val value: String
) {

    suspend fun save() {
        controller.settingsStore.saveText(value)
    }
}
