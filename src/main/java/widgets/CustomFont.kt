package widgets

import androidx.compose.ui.text.font.FontFamily as s_2

/**
 * Overrides fontFamily and passes it to IconsCount. Equality compares only fontFamily.
 */
internal data class CustomFont(
    override val fontFamily: s_2
) : IconsCount(fontFamily)
