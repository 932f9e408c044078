package app.widget.data

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.model.AwaitAll
import app.theme.args.ComposeHelpers

/**
 * Calls [AwaitAll.CellContainer] with the stored arguments and the given composer.
 *
 * @param cellId Value passed as the first argument.
 * @param modifier The modifier passed on.
 * @param content The content passed on.
 * @param changedFlags The changed flags of the original call; bit 1 is forced on.
 * @param extraFlags Additional flags passed on as they are.
 */
private class ComposableCellWrapper(
    private val cellId: Long,
    private val modifier: Modifier,
    private val content: Function3<Any?, Composer, Int, Unit>,
    private val changedFlags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument given here is not what gets passed on. The stored changedFlags get bit
     * 1 set before ComposeHelpers.interleaveBits, so 4 becomes 5 first.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AwaitAll.CellContainer(
            cellId = cellId,
            modifier = modifier,
            content = content,
            composer = composer,
            changedFlags = ComposeHelpers.interleaveBits(changedFlags or 1),
            flag = extraFlags

        )
    }
}
