/*
 * Adapts a list-section call to the Composer-and-changed lambda shape, forwarding the captured
 * history items, modifier and flags to one of two ConfigLogger sections.
 */
package app.data.collect

import androidx.compose.runtime.Composer
import app.flow10.ConfigLogger
import app.theme.args.ComposeHelpers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.context3.ComposeModifier

class ListSectionComposable(
    private val items: List<HistoryUiModel>,
    private val modifier: ComposeModifier,
    private val flags: Int,
    private val changedFlags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        renderContent(
            composer,
            changed
        )
    }

    /**
     * kind 0 selects PrimaryListSection and every other value SecondaryListSection; the changed
     * argument is ignored, flags gets bit 0 set before interleaveBits (2 becomes 3) and
     * changedFlags passes through unchanged.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> ConfigLogger.PrimaryListSection(
                items,
                modifier,
                composer,
                ComposeHelpers.interleaveBits(flags or 1),
                changedFlags
            )
            else -> ConfigLogger.SecondaryListSection(
                items,
                modifier,
                composer,
                ComposeHelpers.interleaveBits(flags or 1),
                changedFlags
            )
        }
    }
}
