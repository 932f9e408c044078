package app.grid.padding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The cell layout of the current screen size, built again when the configuration (and so the
 * screen size) changes.
 */
@Composable
fun rememberCellLayoutState(): CellLayoutState {
    val configuration = LocalConfiguration.current
    return remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        CellLayoutState(configuration.screenHeightDp.dp, configuration.screenWidthDp.dp)
    }
}

