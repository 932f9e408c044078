package app.grid.padding

import androidx.compose.ui.unit.dp
import app.launcher3.LauncherGridSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/** Grid size from the screen: four columns, as many 98 dp rows as the grid height holds. */
class CellLayoutStateTest {

    @Test
    fun gridSpanFollowsTheScreenHeight() {
        // 800 dp minus the 66 dp top padding, the 28 dp paginator and the 84 dp dock panel leaves
        // 622 dp, which holds six 98 dp rows.
        val state = CellLayoutState(800.dp, 360.dp)

        assertEquals(GridSpan(4, 6), state.gridSpan)
        assertEquals(LauncherGridSettings(4, 6), state.lazyDensity.value)
    }

    @Test
    fun aShorterScreenGetsFewerRows() {
        val state = CellLayoutState(500.dp, 360.dp)

        assertEquals(3, state.gridSpan.ySpan)
    }
}
