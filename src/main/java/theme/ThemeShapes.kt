package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the settings rows. */
object ThemeShapes {
    /** The rounded corners of a settings row. */
    val rounded = RoundedCornerShape(12.dp)
}

/** Shapes of the app's input fields. */
object AppShapes {
    /** The rounded corners of a search or text input row. */
    val input = RoundedCornerShape(12.dp)
}
