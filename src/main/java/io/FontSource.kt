package io

import androidx.compose.ui.text.font.FontFamily
import widget.WidgetFontName

/** Finds the bundled font family a widget names. */
interface FontSource {

    /** The family of the font [locator] names, or null when none is bundled under that name. */
    suspend fun findFontByLocator(locator: WidgetFontName?): FontFamily?
}
