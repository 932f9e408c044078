/*
 * Re-invokes ThemeListContent with the captured state, callbacks and flags, so the same content
 * can be drawn again from a fresh composer call.
 */
package app.ui.compose4

import app.grid.padding.CellLayoutState
import app.themelist.ThemeListContent

/**
 * Restarts [ThemeListContent] with the captured arguments.
 */
class ContentLambda(
    val state: CellLayoutState,
    val onClose: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onPurchase: () -> Unit,
    val onLink: (Any?) -> Unit,
    val strings: kz.l_2,
    val theme: kz.m_2,
    val onAction: (Any?) -> Unit,
    val flags: Int,
) : (o0.k_2, Int) -> Unit {
    override fun invoke(composer: o0.k_2, changed: Int) {
        // The changed argument is ignored. Instead, flags with its lowest bit set is passed
        // through xn.b_2.v.
        ThemeListContent(
            state, onClose, onRetry, onSelect, onPurchase, onLink, strings, theme, onAction,
            composer, xn.b_2.v(flags or 1)
        )
    }
}
