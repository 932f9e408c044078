package io

import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.CoroutineDispatcher
import widget.WidgetFontName

/**
 * FontWeightLookup expects the map keys to be lowercase, with underscores instead of hyphens.
 */
class FontCatalog(
    val availableFonts: Map<String, Int>,
    val defaultDispatcher: CoroutineDispatcher
): FontSource {

    /** The font family of the bundled font [fontName] names, or null when there is none. */
    suspend fun findFontByLocator(fontName: WidgetFontName?): FontFamily? =
        fontName?.let { FontWeightLookup(this, it).lookup() as FontFamily? }
}
