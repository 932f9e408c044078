/*
 * Adapts stateSurface to a four-argument composable that takes a SurfaceState and a Dp, with both
 * colors and the colors object fixed at construction.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class SurfaceLambda(
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val colors: g1.m0_2
) : Lambda<Unit>(4), Function4<SurfaceState, Dp, Composer, Int, Unit> {

    override fun invoke(state: SurfaceState, dimension: Dp, composer: Composer, changed: Int) {
        // Marks which arguments changed since the last composition.
        var dirty = changed
        // This applies only when the caller left a parameter's bits at zero; composer.changed then
        // decides. For state, 4 means changed and 2 means unchanged; for dimension, 32 means
        // changed and 16 means unchanged.
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(state)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer.changed(dimension.value)) 32 else 16)
        }
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the state and dimension bits of dirty reach stateSurface, merged with the fixed
            // 0x6000.
            stateSurface(state, dimension, null, false, true, false, backgroundColor, contentColor, colors, 0f, false, 0f, composer, dirty and 14 or 0x6000 or (dirty and 112), 0, 3628)
        }
    }
}
