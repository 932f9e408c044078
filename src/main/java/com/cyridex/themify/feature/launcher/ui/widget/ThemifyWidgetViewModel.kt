/*
 * Turns the widget's data, settings and preview objects into display models: each font is resolved
 * through the font finder, each color is parsed, and each size value goes through UnitConverter.
 * It also exposes a widget state flow that starts at Loading. The three builders suspend because
 * the font lookup switches to the finder's dispatcher, so they must be called from a coroutine.
 */
package com.cyridex.themify.feature.launcher.ui.widget

import a2.Font
import androidx.lifecycle.ViewModel
import be.GetThemifyWidgetByIdUseCase
import dk.FontResult
import dk.ThemifyWidgetData
import dk.ThemifyWidgetPreview
import dk.ThemifyWidgetSettings
import dk.ThemifyWidgetState
import ht.ColorParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import nj.FontFinder
import nj.FontFinderBase
import ni.UnitConverter
import yc.FontRequest
import yc.ThemifyWidgetDataDto
import yc.ThemifyWidgetPreviewDto
import yc.ThemifyWidgetSettingsDto

class ThemifyWidgetViewModel(
    private val getThemifyWidgetByIdUseCase: GetThemifyWidgetByIdUseCase,
    fontFinder: FontFinderBase,
) : ViewModel() {
    /**
     * Stored as FontFinder, but findFont casts it back to FontFinderBase to reach dispatcher and
     * search. The cast holds because the constructor only accepts a FontFinderBase.
     */
    private val fontFinder: FontFinder = fontFinder

    /**
     * Only this class can write it; outside code reads the read-only state and first sees Loading.
     */
    private val mutableState = MutableStateFlow<ThemifyWidgetState>(ThemifyWidgetState.Loading)
    val state = mutableState.asStateFlow()

    private var job: Job? = null

    // The lookup runs on the finder's own coroutine context.
    private suspend fun findFont(request: FontRequest): FontResult {
        val finder = fontFinder as FontFinderBase
        val font: Font? = withContext(finder.dispatcher) { finder.search(request) }
        // A null from search becomes FontResult.NotFound, so every builder gets a FontResult and
        // never a null font.
        return if (font != null) FontResult.Found(font) else FontResult.NotFound
    }

    /**
     * Kotlin evaluates arguments left to right, so the font lookup suspends before the color and
     * unit conversions run.
     */
    private suspend fun buildThemifyWidgetData(
        value: ThemifyWidgetDataDto,
    ) = ThemifyWidgetData(
        id = value.id,
        font = findFont(value.font),
        color = ColorParser.parse(value.color),
        text = value.text,
        horizontalPadding = UnitConverter.convert(value.horizontalPadding),
        verticalPadding = UnitConverter.convert(value.verticalPadding),
        cornerSize = UnitConverter.convert(value.cornerSize),
        alignment = value.alignment,
    )

    /**
     * Same shape as the data builder, but it carries textSize and style instead of paddings and
     * corner size.
     */
    private suspend fun buildThemifyWidgetSettings(
        value: ThemifyWidgetSettingsDto,
    ) = ThemifyWidgetSettings(
        id = value.id,
        font = findFont(value.font),
        color = ColorParser.parse(value.color),
        text = value.text,
        textSize = UnitConverter.convert(value.textSize),
        style = value.style,
        alignment = value.alignment,
    )

    /**
     * Smallest variant, with no alignment or style: only font, color, text and text size.
     */
    private suspend fun buildThemifyWidgetPreview(
        value: ThemifyWidgetPreviewDto,
    ) = ThemifyWidgetPreview(
        id = value.id,
        font = findFont(value.font),
        color = ColorParser.parse(value.color),
        text = value.text,
        textSize = UnitConverter.convert(value.textSize),
    )
}
