/*
 * Offset callback that discards its argument, used as the grid cell's default onOffset.
 */
package app.grid

import androidx.compose.ui.geometry.Offset

object OffsetReader : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
    }
}
