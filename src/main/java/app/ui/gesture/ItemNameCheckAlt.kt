/*
 * Supplies another shared MonetizationParams callback that likewise ignores its argument.
 */
package app.ui.gesture

import app.wallpaper3.MonetizationParams

object ItemNameCheckAlt : (MonetizationParams) -> Unit {

    override fun invoke(
        params: MonetizationParams
    ) = Unit
}
