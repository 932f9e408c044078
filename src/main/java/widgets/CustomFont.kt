/*
 * Wraps a Compose FontFamily as an IconsCount, overriding its fontFamily.
 */
package widgets

import androidx.compose.ui.text.font.FontFamily

internal data class CustomFont(
    override val fontFamily: FontFamily
) : IconsCount(fontFamily)
