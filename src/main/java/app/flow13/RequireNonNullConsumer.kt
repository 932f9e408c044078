/*
 * Singleton callback that accepts MonetizationParams and does nothing with them when invoked.
 */
package app.flow13

import app.wallpaper3.MonetizationParams

internal object RequireNonNullConsumer : (MonetizationParams) -> Unit {
    override fun invoke(p0: MonetizationParams) {
    }
}
