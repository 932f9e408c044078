/*
 * Callback for MonetizationParams that ignores its argument and does nothing.
 */
package app.catalog.category

import app.wallpaper3.MonetizationParams

class NoOpKeyCallback : (MonetizationParams) -> Unit {
    override fun invoke(params: MonetizationParams) {
    }
}
