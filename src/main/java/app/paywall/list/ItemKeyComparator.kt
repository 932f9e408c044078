package app.paywall.list

import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper

// Accepts both arguments and does nothing with them.
object ItemKeyComparator : (CategoryIdBox, ThemeIdWrapper) -> Unit {
    /**
     * Returns Unit, so no ordering result ever reaches the caller.
     */
    override fun invoke(first: CategoryIdBox, second: ThemeIdWrapper) {
    }
}
