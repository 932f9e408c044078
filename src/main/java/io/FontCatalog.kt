package io

import androidx.compose.ui.text.font.FontFamily
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import widget.WidgetFontName

/**
 * FontWeightLookup expects the map keys to be lowercase, with underscores instead of hyphens.
 */
class FontCatalog(
    val availableFonts: Map<String, Int>,
    val defaultDispatcher: CoroutineDispatcher
): FontSource {

    /** Looks the name up on [defaultDispatcher]; a null name finds nothing. */
    override suspend fun findFontByLocator(locator: WidgetFontName?): FontFamily? =
        locator?.let { withContext(defaultDispatcher) { FontWeightLookup(this@FontCatalog, it).lookup() as FontFamily? } }
}
