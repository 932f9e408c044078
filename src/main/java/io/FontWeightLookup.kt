/*
 * Turns a requested font name into a catalog key and builds a FontFamily from the matching int in
 * availableFonts.
 */
package io

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.util.Locale
import widget.WidgetFontName

internal class FontWeightLookup(
    private val catalog: FontCatalog,
    private val request: WidgetFontName
) {
    suspend fun lookup(): Any? {
        val entries = catalog.availableFonts
        val variant = request.value.lowercase(Locale.ROOT)
        // For example, "Roboto-Bold" becomes "roboto_bold"; a name with no such key yields null.
        val targetWeight = variant.replace("-", "_")
        val match = entries[targetWeight]
        return match?.let { FontFamily(Font(it)) }
    }
}
