/*
 * Singleton callback that accepts MonetizationParams and ignores them entirely.
 */
package app.theme.details

import app.wallpaper3.MonetizationParams

internal object CheckNotNullLambda : (MonetizationParams) -> Unit {
    override fun invoke(p1: MonetizationParams) {}
}
