/*
 * A two-argument callback that ignores the CategoryId2 and CategoryName it is given.
 */
package app.catalog.list

import app.wallpaper3.CategoryId2
import app.wallpaper3.CategoryName

internal object NoOpCatalogKeyComparator : (CategoryId2, CategoryName) -> Unit {
    override fun invoke(id2: CategoryId2, name: CategoryName) = Unit
}
