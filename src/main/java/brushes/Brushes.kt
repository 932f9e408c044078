package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Translucent dark fill behind the pager indicator's dots. */
val indicatorContainerBrush: Brush = SolidColor(Color(0x4D000000))
