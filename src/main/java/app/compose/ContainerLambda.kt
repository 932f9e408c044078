/*
 * Captures the arguments of a clickableContainer call and repeats that call with whatever Composer
 * invokes it as a two-argument function.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContainerLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val color: Long,
    private val border: Long,
    private val shape: g1.m0_2,
    private val content: Function2<Composer, Int, Unit>,
    private val changedBits: Int,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored changedBits, with its lowest bit set,
        // go through updateChangedFlags.
        clickableContainer(enabled, onClick, color, border, shape, content, composer, updateChangedFlags(changedBits or 1), flags)
    }
}
