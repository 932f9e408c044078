/*
 * Replays either placeholder or AppLogger.logPlaceholder with stored arguments, and the public
 * constructor used picks which one. Both constructors take the same types in a different order:
 * putting value first selects mode 0, and putting onClick first selects mode 1.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda private constructor(
    private val mode: Int,
    private val onClick: () -> Unit,
    private val value: Int,
    private val colors: Modifier,
    private val flags: Int,
    private val padding: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        value: Int,
        onClick: () -> Unit,
        colors: Modifier,
        flags: Int,
        padding: Int
    ) : this(0, onClick, value, colors, flags, padding)

    constructor(
        onClick: () -> Unit,
        value: Int,
        colors: Modifier,
        flags: Int,
        padding: Int
    ) : this(1, onClick, value, colors, flags, padding)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // flags gets its lowest bit set and goes through updateChangedFlags, while padding is
            // passed as is.
            0 -> placeholder(value, updateChangedFlags(flags or 1), padding, composer, colors, onClick)
            else -> AppLogger.logPlaceholder(value, updateChangedFlags(flags or 1), padding, composer, colors, onClick)
        }
    }
}
