/*
 * Replays one of two sort option rows with the saved option: invoke forwards to render, which
 * chooses the row by type.
 */
package app.ui.compose

import app.ads.ui.ComposeHelpers
import app.ui.model.SortOption
import o0.k_2

/**
 * Restart lambda for the sort option rows.
 */
class EnumComposableWrapper(
    private val option: SortOption,
    private val changed: Int,
    private val type: Int,
) : (k_2, Int) -> Unit {
    fun render(
        composer: k_2,
        intentFactory: Int,
    ) {
        when (type) {
            // Type 0 shows CurrentAnalyticsTypeRow and any other value CurrentTypeRow; neither row
            // is given a defaults value.
            0 -> ComposeHelpers.CurrentAnalyticsTypeRow(option, composer, xn.b_2.v(changed or 1))
            else -> ComposeHelpers.CurrentTypeRow(option, composer, xn.b_2.v(changed or 1))
        }
    }

    override fun invoke(composer: k_2, intentFactory: Int) {
        render(composer, intentFactory)
    }
}
