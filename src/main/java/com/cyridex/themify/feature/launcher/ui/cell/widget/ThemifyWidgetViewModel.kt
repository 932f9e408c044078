/*
 * Builds display states for the three kinds of themed widget. Each loader resolves the widget's
 * font by name on the font catalog's dispatcher, parses the text color, and passes every font size
 * through PreventTooSmallDoubleValuesUseCase. The loaders return the state and do not write it
 * into mutableState, so callers must publish it.
 */
package com.cyridex.themify.feature.launcher.ui.cell.widget

import androidx.lifecycle.ViewModel
import designsystem.parseColorLong
import io.FontSource as FontFinder
import io.FontCatalog as FontFinderImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import widget.MixedWidget
import widget.QuoteWidget
import widget.TimeWidget
import widget.WidgetFontName
import widgets.CustomFont
import widgets.DefaultWidgetState
import widgets.MixedWidget as MixedWidgetState
import widgets.QuoteWidget as QuoteWidgetState
import widgets.TimeWidget as TimeWidgetState
import widgets.WidgetFont
import widgets.WidgetFontNotFound
import widgetsize.PreventTooSmallDoubleValuesUseCase
import app.widget2.WidgetLoader as GetThemifyWidgetByIdUseCase

class ThemifyWidgetViewModel(
    getThemifyWidgetByIdUseCase: GetThemifyWidgetByIdUseCase,
    fontFinder: FontFinderImpl,
) : ViewModel() {

    val getThemifyWidgetByIdUseCase = getThemifyWidgetByIdUseCase
    /**
     * findFont casts this back to FontCatalog. The cast holds because the constructor accepts only
     * a FontCatalog.
     */
    private val fontFinder: FontFinder = fontFinder
    internal var job: Job? = null

    /**
     * The value is typed Any and starts as DefaultWidgetState; state is a read-only view of it.
     */
    val mutableState = MutableStateFlow<Any>(DefaultWidgetState)
    val state = mutableState.asStateFlow()

    private suspend fun findFont(fontName: WidgetFontName?): WidgetFont {
        val fontFinderImpl = fontFinder as FontFinderImpl
        // The lookup runs on the catalog's own dispatcher, so callers may call this from any
        // dispatcher.
        val fontFamily = withContext(fontFinderImpl.defaultDispatcher) {
            fontFinderImpl.findFontByLocator(fontName)
        }
        // A null lookup result yields WidgetFontNotFound instead of failing, so a missing font
        // still gives a usable state.
        return fontFamily?.let { CustomFont(it) } ?: WidgetFontNotFound
    }

    suspend fun loadWidgetState(a1: MixedWidget): Any {
    return MixedWidgetState(a1.id, findFont(a1.fontName), parseColorLong(a1.textColor), a1.backgroundPath, PreventTooSmallDoubleValuesUseCase(a1.timeFontSize), PreventTooSmallDoubleValuesUseCase(a1.dayOfWeekFontSize), PreventTooSmallDoubleValuesUseCase(a1.dateFontSize), a1.type)
}

    suspend fun loadTextWidget(a1: QuoteWidget): Any {
        return QuoteWidgetState(a1.id, findFont(a1.fontName), parseColorLong(a1.textColor), a1.backgroundPath, PreventTooSmallDoubleValuesUseCase(a1.fontSize), a1.type, a1.text)
    }

    /**
     * Unlike the other two states, the time widget state carries no type.
     */
    suspend fun loadDateWidget(a1: TimeWidget): Any =
        TimeWidgetState(a1.id, findFont(a1.fontName), parseColorLong(a1.textColor), a1.backgroundPath, PreventTooSmallDoubleValuesUseCase(a1.fontSize))
}
