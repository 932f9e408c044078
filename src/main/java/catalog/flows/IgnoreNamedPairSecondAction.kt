/*
 * Singleton (CategoryId2, CategoryName) -> Unit whose invoke ignores both arguments entirely.
 */
package catalog.flows

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName

object IgnoreNamedPairSecondAction : (CategoryId2, CategoryName) -> Unit {
    override fun invoke(p1: CategoryId2, p2: CategoryName) {}
}
