/*
 * Maps a language to a pick-up duration: Spanish and French get 12, every other language gets 15,
 * each converted through DurationConverter.
 */
package palette

import app.resources.ResourceProvider
import duration.DurationConverter
import ui.language.French
import ui.language.Language
import ui.language.Spanish
import ui.language.French.INSTANCE as French
import ui.language.Spanish.INSTANCE as Spanish

class ResourcePickUpDuration(
    val resourcePickUp: ResourceProvider
) : PickUpDuration {

    companion object {
        fun durationOf(language: Language): kotlin.time.Duration = when (language) {
            // Matching compares against the Spanish and French singleton instances, so any other
            // language takes the 15 branch.
            Spanish, French -> DurationConverter.toDuration(12)
            else -> DurationConverter.toDuration(15)
        }
    }
}
