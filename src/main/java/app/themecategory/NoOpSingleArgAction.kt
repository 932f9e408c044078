/*
 * A single-argument action that accepts MonetizationParams and does nothing with them.
 */
package app.themecategory

import app.wallpaper3.MonetizationParams

internal object NoOpSingleArgAction : (MonetizationParams) -> Unit {
    override fun invoke(params: MonetizationParams) {}
}
