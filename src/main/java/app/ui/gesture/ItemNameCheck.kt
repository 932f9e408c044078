/*
 * Supplies a shared MonetizationParams callback whose invocation ignores its argument.
 */
package app.ui.gesture

import app.wallpaper3.MonetizationParams

object ItemNameCheck : (MonetizationParams) -> Unit {

    override fun invoke(
        params: MonetizationParams
    ) = Unit
}
