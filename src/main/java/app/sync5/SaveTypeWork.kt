/*
 * Unwraps the IconType to its value and saves that in the settings store.
 */
package app.sync5

import app.ads.state.IconType

class SaveTypeWork(
    private val controller: EventRepository,
    private val typeHolder: IconType
) {

    suspend fun save() {
        controller.settingsStore.saveType(typeHolder.value)
    }
}
