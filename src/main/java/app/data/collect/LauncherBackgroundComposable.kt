/*
 * Adapts one of three composable calls to the two-argument Composer-and-changed lambda shape,
 * choosing the target by kind and forwarding the captured flags and value.
 */
package app.data.collect

import androidx.compose.runtime.Composer
import app.flow10.ConfigLogger
import app.widget.util.AppWidgetUtils
import app.theme.args.ComposeHelpers
import com.cyridex.themify.feature.launcher.ui.launcher.background.LauncherBackgroundViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import launcher.PreferenceKeys

/**
 * kind 0 renders a LabelRow, 1 a CountRow and any other value LauncherBackground; value must be a
 * String for 0 and 1 and a LauncherBackgroundViewModel otherwise, or the cast throws.
 */
class LauncherBackgroundComposable(
    private val flags: Int,
    private val changedFlags: Int,
    private val kind: Int,
    private val value: Any
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Takes the title between the two flag ints and fixes kind to 0, so instances built this way
     * always render LabelRow.
     */
    constructor(flags: Int, title: String, changedFlags: Int) : this(
        flags,
        changedFlags,
        0,
        title
    )

    override fun invoke(composer: Composer?, changed: Int) {
        renderContent(composer, changed)
    }

    /**
     * The changed argument is ignored and the stored flags are used instead: for rows,
     * changedFlags 4 becomes 5 after or 1 before interleaveBits, while the else branch sets bit 0
     * on flags and passes changedFlags unchanged.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                val title = value as String
                ConfigLogger.LabelRow(
                    flags,
                    ComposeHelpers.interleaveBits(changedFlags or 1),
                    composer,
                    title
                )
            }
            1 -> {
                val title = value as String
                AppWidgetUtils.CountRow(
                    flags,
                    ComposeHelpers.interleaveBits(changedFlags or 1),
                    composer,
                    title
                )
            }
            else -> PreferenceKeys.LauncherBackground(
                value as LauncherBackgroundViewModel,
                composer,
                ComposeHelpers.interleaveBits(flags or 1),
                changedFlags
            )
        }
    }
}
