/*
 * Stores the arguments of an iconWithContent call and repeats that call with the invoking
 * Composer, ignoring the incoming changed value in favour of changedBits with its lowest bit set.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class IconLambda(
    private val iconRes: Int,
    private val alpha: Float,
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changedBits: Int,
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        iconWithContent(iconRes, alpha, modifier, content, composer, updateChangedFlags(changedBits or 1), flags)
    }
}
