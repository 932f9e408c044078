package app.paywall.list

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName

// Accepts both arguments and does nothing with them.
object SectionKeyComparator : (CategoryId2, CategoryName) -> Unit {
    /**
     * Returns Unit, so it gives callers no ordering or comparison result.
     */
    override fun invoke(first: CategoryId2, second: CategoryName) {
    }
}
