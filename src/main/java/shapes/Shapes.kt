package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Pill shape of the pager indicator's container. */
val indicatorContainerShape: Shape = RoundedCornerShape(percent = 50)
