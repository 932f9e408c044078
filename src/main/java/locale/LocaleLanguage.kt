package locale

import java.util.Locale
import ui.language.English
import ui.language.French
import ui.language.German
import ui.language.Indonesian
import ui.language.Italian
import ui.language.Japanese
import ui.language.Language
import ui.language.Malay
import ui.language.Portuguese
import ui.language.Spanish

/** The app language of this locale's language; English when the app has no such language. */
fun Locale.toLanguage(): Language =
    listOf<Language>(
        English.INSTANCE, Spanish.INSTANCE, Indonesian.INSTANCE, Portuguese.INSTANCE, Japanese.INSTANCE,
        French.INSTANCE, German.INSTANCE, Italian.INSTANCE, Malay.INSTANCE,
    ).firstOrNull { it.languageCode() == language } ?: English.INSTANCE
