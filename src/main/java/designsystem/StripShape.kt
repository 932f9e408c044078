package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The outline of the premium strip banner: a 40 dp high bar with rounded corners. */
val StripShape = RoundedCornerShape(12.dp)
