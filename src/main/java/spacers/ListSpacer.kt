package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Vertical gap between two items of a lazy list. */
@Composable
fun ListSpacer() {
    Spacer(Modifier.height(8.dp))
}
