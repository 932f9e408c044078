/*
 * Forwards the given string to the settings store's saveValue call.
 */
package app.sync5

class SaveValueWork(
    private val controller: EventRepository,
    private val value: String
) {

    suspend fun save() {
        controller.settingsStore.saveValue(value)
    }
}
