/*
 * Replays one of four language section composables with the saved items list: invoke forwards to
 * render, which selects the section by type.
 */
package app.ui.compose

import app.language.LanguageHelpers
import o0.k_2

/**
 * Restart lambda for the language section composables.
 */
class ListComposableWrapper(
    private val changed: Int,
    private val type: Int,
    private val items: List<*>,
) : (k_2, Int) -> Unit {
    fun render(
        composer: k_2,
        intentFactory: Int,
    ) {
        // Types 0, 1 and 2 choose AvailableLocalLanguages, AvailableServerLanguages and
        // LanguageList; every other value falls to MissedLanguagesSection.
        when (type) {
            0 -> LanguageHelpers.AvailableLocalLanguages(items, composer, xn.b_2.v(changed or 1))
            1 -> LanguageHelpers.AvailableServerLanguages(items, composer, xn.b_2.v(changed or 1))
            2 -> LanguageHelpers.LanguageList(items, composer, xn.b_2.v(changed or 1))
            else -> LanguageHelpers.MissedLanguagesSection(items, composer, xn.b_2.v(changed or 1))
        }
    }

    override fun invoke(composer: k_2, intentFactory: Int) {
        render(composer, intentFactory)
    }
}
