/*
 * Captures one language row's selection flag, localized text, language, index and change callback,
 * and renders them through LanguageItem. Because invoke is not marked operator, callers must call
 * it by name.
 */
package fenralia

import androidx.compose.runtime.Composable
import app.factory.LocalizedText
import settings.LanguageItem
import ui.language.Language

class ComposableInvokeLambda(
    private val selected: Boolean,
    private val text: LocalizedText,
    private val language: Language,
    private val index: Int,
    private val onSelectedChange: (Boolean) -> Unit,
) {
    @Composable
    fun invoke() {
        LanguageItem(selected, text, language, index, onSelectedChange)
    }
}
