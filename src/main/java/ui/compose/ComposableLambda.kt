/*
 * Stores a modifier, changed flags, an index and a kind selector. When invoked with a composer, it
 * forwards them to the Content function that kind picks, or to FallbackContent for any other kind.
 */
package ui.compose

import androidx.compose.runtime.Composer
import app.flow10.ConfigLogger
import app.debug.banner.FlowUtils
import app.themelist.CoroutineUtils
import app.ui.compose3.ComposeModifier
import app.flow3.ComposerErrors
import app.wallpaper.details2.SqlPlaceholders
import app.theme.args.ComposeHelpers

/** Restarts one of several composables; [kind] selects which one is called. */
class ComposableLambda(
    private val content: ComposeModifier,
    private val changedFlags: Int,
    private val index: Int,
    private val kind: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        val k = kind
        val c = content
        val i = index
        val cf = changedFlags
        
        // Kinds 0 through 4 each pick a named Content, and negative or larger kinds reach
        // FallbackContent.
        when(k) {
            // Each branch sets bit 0 of the stored flags before calling updateChangedFlags, so
            // stored 4 becomes 5, and passes the index last.
            0 -> SqlPlaceholders.Content(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
            1 -> ComposerErrors.Content(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
            2 -> FlowUtils.Content(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
            3 -> CoroutineUtils.Content(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
            4 -> ConfigLogger.Content(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
            else -> CoroutineUtils.FallbackContent(c, composer, ComposeHelpers.updateChangedFlags(cf or 1), i)
        }
    }
}
