/*
 * Replays one of five text-driven composables with the saved text: invoke forwards to render,
 * which picks the composable by type.
 */
package app.ui.compose

import app.language.LanguageHelpers
import app.theme.catalog.ThemeCatalog
import app.theme.labels.ThemeLabels
import app.ui.images.RemoteImages
import o0.k_2

/**
 * Restart lambda for the text-driven composables.
 */
class StringComposableWrapper(
    private val text: String,
    private val changed: Int,
    private val type: Int,
) : (k_2, Int) -> Unit {
    fun render(
        composer: k_2,
        intentFactory: Int,
    ) {
        // Types 0 to 3 choose RemoteImage, RemoteImagePreview, PremiumStatusRow and ThemeLabel;
        // any other value shows LanguageName.
        when (type) {
            // Targets here take the flags first and text last.
            0 -> RemoteImages.RemoteImage(xn.b_2.v(changed or 1), composer, text)
            1 -> RemoteImages.RemoteImagePreview(xn.b_2.v(changed or 1), composer, text)
            2 -> ThemeCatalog.PremiumStatusRow(xn.b_2.v(changed or 1), composer, text)
            3 -> ThemeLabels.ThemeLabel(xn.b_2.v(changed or 1), composer, text)
            else -> LanguageHelpers.LanguageName(xn.b_2.v(changed or 1), composer, text)
        }
    }

    override fun invoke(composer: k_2, intentFactory: Int) {
        render(composer, intentFactory)
    }
}
