/*
 * Singleton callback taking a CategoryId2 and CategoryName that ignores both.
 */
package app.flow7

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName

private object NoOpStringPairAction : (CategoryId2, CategoryName) -> Unit {
    override fun invoke(p1: CategoryId2, p2: CategoryName) {}
}
